/*
 * Runs a full-height text editor screen for adding a caption over a camera image, and returns the
 * chosen text, alignment, font and colour to the screen that opened it. openScreen packs a
 * CameraTxtResult into JSON under the extra key, and onBundle unpacks it into the four selected
 * fields and cameraTxtResult. onScreenReady then draws the input and wires the tools, whose
 * listeners edit the same fields. The done button packs those fields back into JSON under the same
 * key as the activity result. A horizontal RecyclerView below the input switches between a colour
 * picker and a font picker built by addData.
 */
package com.pelnotro.label.gui.screens.camera.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CameraTxtScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.camera.model.CameraTxtResult;
import com.pelnotro.label.gui.screens.camera.tools.adapter.CameraColorsAdapter;
import com.pelnotro.label.gui.screens.camera.tools.adapter.CameraFontsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CameraTxtScreen extends BaseScreen<CameraTxtScreenBinding> {

    /**
     * Live edit state shared by all the tool listeners and read by the done button; the defaults
     * match the fallbacks in addInitDefaultAlign and addInitDefaultInput.
     */
    private int selectedGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private Typeface selectedFont = Typeface.DEFAULT;
    private int selectedColor = Color.WHITE;
    private String selectedTxt = "";

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            try {
                // The same key is written by openScreen and by the done button, so a result can be
                // fed back in to edit it again.
                String result = bundle.getString("EXTRA_CAMERA_TXT_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    cameraTxtResult = AppGson.getInstance().getGson().fromJson(result, CameraTxtResult.class);
                    if (cameraTxtResult != null) {
                        selectedGravity = cameraTxtResult.getSelectedGravity();
                        selectedFont = cameraTxtResult.getSelectedFont();
                        selectedColor = cameraTxtResult.getSelectedColor();
                        selectedTxt = cameraTxtResult.getSelectedTxt();
                    }
                }
            } catch (Exception ex) {
                // A bad or unparsable extra is only logged, so the screen opens with the default
                // left, default font, white, empty-text state.
                AppExceptionManager.getInstance().logException(ex);
            }
        }
    }

    @NonNull
    @Override
    public CameraTxtScreenBinding getContent() {
        return CameraTxtScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(@NonNull CameraTxtScreenBinding binding) {
        // Stretches the window to full height and exact screen width, and stops a tap outside from
        // closing it, so only the done button or back ends the edit.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = ScreenUtils.getScreenWidth();
        getWindow().setAttributes(layoutParams);
        setFinishOnTouchOutside(false);
        // Both init steps read cameraTxtResult directly rather than the selected fields; they
        // agree because onBundle copied one into the other.
        addInitDefaultAlign(binding.cameraTxtToolAlign, cameraTxtResult);
        addInitDefaultInput(binding.cameraTxtInput, cameraTxtResult);
        addDoneAction(binding.cameraTxtDone, binding.cameraTxtInput);
        addAlignAction(binding.cameraTxtToolAlign, binding.cameraTxtInput);
        // The TextWatcher is attached after addInitDefaultInput has already set the text, so the
        // initial setText does not pass through onTextChanged; selectedTxt already holds that text
        // from onBundle.
        addInput(binding.cameraTxtInput);
        addToolsAction(binding.cameraTxtToolColor, binding.cameraTxtToolFont);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and the soft keyboard are requested from a Runnable run 100 ms after onResume
        // returns rather than inside it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().cameraTxtInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(getBinding().cameraTxtInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted rather than run inline, so the focus is cleared and the keyboard hidden just
        // after onPause returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getBinding().cameraTxtInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getBinding().cameraTxtInput.getWindowToken(), 0);
            }
        });
    }

    /**
     * Picks the icon for the starting alignment. Only the three gravities that addAlignAction
     * cycles through are matched; any other value leaves the layout's own icon, and the align
     * button then matches no branch and does nothing.
     */
    private void addInitDefaultAlign(AppCompatImageView cameraTxtToolAlign, CameraTxtResult cameraTxtResult) {
        int defaultGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        if (cameraTxtResult != null) {
            defaultGravity = cameraTxtResult.getSelectedGravity();
        }
        if (defaultGravity == (Gravity.START | Gravity.CENTER_VERTICAL)) {
            cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_left);
        } else if (defaultGravity == Gravity.CENTER) {
            cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_center);
        } else if (defaultGravity == (Gravity.END | Gravity.CENTER_VERTICAL)) {
            cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_right);
        }
    }

    /**
     * Applies the passed gravity, font, colour and text to the input, or the same defaults as the
     * fields when no result was passed.
     */
    private void addInitDefaultInput(TextInputEditText cameraTxtInput,
                                     CameraTxtResult cameraTxtResult) {
        int defaultGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        Typeface typeface = Typeface.DEFAULT;
        int color = Color.WHITE;
        String content = "";
        if (cameraTxtResult != null) {
            defaultGravity = cameraTxtResult.getSelectedGravity();
            typeface = cameraTxtResult.getSelectedFont();
            color = cameraTxtResult.getSelectedColor();
            content = cameraTxtResult.getSelectedTxt();
        }
        cameraTxtInput.setGravity(defaultGravity);
        cameraTxtInput.setTypeface(typeface);
        cameraTxtInput.setTextColor(color);
        cameraTxtInput.setText(content);
    }

    /**
     * Builds the result from the live fields, not from cameraTxtResult, so every change made on
     * this screen is returned. setResult must come before onBackPressed so the result is attached
     * before the screen closes.
     */
    private void addDoneAction(AppCompatTextView cameraTxtDone, TextInputEditText textInputEditText) {
        cameraTxtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(textInputEditText);
                Intent intent = new Intent();
                intent.putExtra("EXTRA_CAMERA_TXT_RESULT", AppGson.getInstance()
                        .objectToJson(new CameraTxtResult(
                                selectedGravity,
                                selectedFont,
                                selectedColor,
                                selectedTxt
                        )));
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

    /**
     * Each tap moves one step round a fixed cycle and keeps the input gravity, icon and
     * selectedGravity in step. Starting from left: one tap gives centre, a second gives right, a
     * third gives left again.
     */
    private void addAlignAction(AppCompatImageView cameraTxtToolAlign,
                                TextInputEditText textInputEditText) {
        cameraTxtToolAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // START-CENTER
                if (selectedGravity == (Gravity.START | Gravity.CENTER_VERTICAL)) {
                    textInputEditText.setGravity(Gravity.CENTER);
                    cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_center);
                    selectedGravity = Gravity.CENTER;
                }
                // CENTER-END
                else if (selectedGravity == Gravity.CENTER) {
                    textInputEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_right);
                    selectedGravity = (Gravity.END | Gravity.CENTER_VERTICAL);
                }
                // END-START
                else if (selectedGravity == (Gravity.END | Gravity.CENTER_VERTICAL)) {
                    textInputEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    cameraTxtToolAlign.setImageResource(R.drawable.camera_tool_align_left);
                    selectedGravity = (Gravity.START | Gravity.CENTER_VERTICAL);
                }
            }
        });
    }

    private void addToolsAction(AppCompatImageView cameraTxtToolColor,
                                AppCompatImageView cameraTxtToolFont) {
        // These locals hold the same 1 and 2 as the class fields that addData compares against.
        final int DATA_COLORS = 1;
        final int DATA_FONTS = 2;
        // A one-element array so both anonymous listeners can read and change the shared choice;
        // it starts at colours because the delayed default call below loads colours.
        final int[] currentData = {DATA_COLORS};
        cameraTxtToolColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tool already shown is ignored, which avoids rebuilding the same
                // adapter and replaying its animation.
                if (currentData[0] != DATA_COLORS) {
                    // UPDATE CURRENT
                    currentData[0] = DATA_COLORS;
                    addData(getBinding().cameraTxtRecyclerView, DATA_COLORS);
                }
            }
        });
        cameraTxtToolFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentData[0] != DATA_FONTS) {
                    // UPDATE CURRENT
                    currentData[0] = DATA_FONTS;
                    addData(getBinding().cameraTxtRecyclerView, DATA_FONTS);
                }
            }
        });
        // DEFAULT CALL
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the load when the screen is already closing within the 350 ms delay, so
                // the binding is not touched on a finishing screen.
                if (!isFinishing()) {
                    addData(getBinding().cameraTxtRecyclerView, DATA_COLORS);
                }
            }
        }, 350);
    }

    private void addInput(TextInputEditText cameraTxtInput) {
        cameraTxtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies the whole current text on every edit, so selectedTxt always equals what
                // the input shows when done is tapped.
                selectedTxt = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Replaces the picker's adapter with colours or fonts, depending on DATA_TYPE. The one-time
     * setup runs only while no adapter exists yet, so later switches do not stack a second
     * decoration or a second snap helper.
     */
    private void addData(RecyclerView cameraTxtRecyclerView, int DATA_TYPE) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                getApplicationContext(), R.anim.camera_tools_layout_animation);
        if (cameraTxtRecyclerView.getAdapter() == null) {
            cameraTxtRecyclerView.setLayoutAnimation(controller);
            cameraTxtRecyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(),
                    RecyclerView.HORIZONTAL, false));
            cameraTxtRecyclerView.addItemDecoration(new HorizontalItemDecoration(
                    ConvertUtils.dp2px(16.0F),
                    ConvertUtils.dp2px(24.0F),
                    ConvertUtils.dp2px(16.0F)
            ));
            new LinearSnapHelper().attachToRecyclerView(cameraTxtRecyclerView);
        }
        // Set on every call so each freshly set adapter plays the layout animation again.
        cameraTxtRecyclerView.setLayoutAnimation(controller);
        if (DATA_TYPE == DATA_COLORS) {
            // RESOURCES ARRAY
            int[] colors = getResources().getIntArray(R.array.camera_colors);
            RecyclerView.Adapter adapter = new CameraColorsAdapter(
                    colors,
                    selectedColor,
                    new CameraColorsAdapter.OnColorSelectedListener() {
                        @Override
                        public void onSelect(int colorSelected) {
                            // UPDATE CURRENT
                            selectedColor = colorSelected;
                            getBinding().cameraTxtInput.setTextColor(colorSelected);
                            // UPDATE ADAPTER
                            ((CameraColorsAdapter) cameraTxtRecyclerView.getAdapter())
                                    .onUpdate(colors, colorSelected);
                        }
                    }
            );
            cameraTxtRecyclerView.setAdapter(adapter);
            // Scrolls to the currently selected colour; for a colour not in the array the target
            // is the array length, past the last item.
            cameraTxtRecyclerView.scrollToPosition(getColorsPosition(colors, selectedColor));
        } else if (DATA_TYPE == DATA_FONTS) {
            // RESOURCES ARRAY
            List<Typeface> fonts = new ArrayList<>();
            // Eight fonts are loaded on each switch to the font picker, and the list is rebuilt
            // every time.
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_1));
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_2));
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_3));
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_4));
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_5));
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_6));
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_7));
            fonts.add(ResourcesCompat.getFont(getCompactActivity(), R.font.camera_font_8));
            RecyclerView.Adapter adapter = new CameraFontsAdapter(
                    fonts,
                    selectedFont,
                    new CameraFontsAdapter.OnFontSelectedListener() {
                        @Override
                        public void onSelect(Typeface fontSelected) {
                            // UPDATE CURRENT
                            selectedFont = fontSelected;
                            getBinding().cameraTxtInput.setTypeface(fontSelected);
                            // UPDATE ADAPTER
                            ((CameraFontsAdapter) cameraTxtRecyclerView.getAdapter())
                                    .onUpdate(fonts, fontSelected);
                        }
                    }
            );
            cameraTxtRecyclerView.setAdapter(adapter);
            // getFontsPosition compares Typeface instances with ==, so the passed font is found
            // only when it is the very object in this list; otherwise the position is the list
            // size.
            cameraTxtRecyclerView.scrollToPosition(getFontsPosition(fonts, selectedFont));
        }
    }

    // Returns the index of the color, or the array length when it is absent
    private int getColorsPosition(int[] colors, int selectedColor) {
        // For colours {red, green, blue} and selectedColor green, the loop returns 1; for yellow
        // it runs off the end and returns 3.
        int i = 0;
        for (int selected : colors) {
            if (selected == selectedColor) {
                return i;
            }
            i++;
        }
        return i;
    }

    // Returns the index of the font, or the list size when it is absent
    private int getFontsPosition(List<Typeface> fonts, Typeface selectedFont) {
        int i = 0;
        for (Typeface selected : fonts) {
            // Reference equality, not equals, decides the match.
            if (selected == selectedFont) {
                return i;
            }
            i++;
        }
        return i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard once more, using the input's window token, after the base teardown.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getBinding().cameraTxtInput.getWindowToken(), 0);
    }

    /**
     * This screen does not react to organisation, user or login changes; the three callbacks are
     * empty.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null rather than a list, so the screen hands no Firestore listeners to its base.
        return null;
    }

    /**
     * Set only by onBundle and read by the two init methods in onScreenReady, so those methods see
     * the passed values only if onBundle has already run.
     */
    private CameraTxtResult cameraTxtResult;
    /**
     * Compared against DATA_TYPE in addData; they must keep the same values as the locals in
     * addToolsAction, or a tool tap would load neither picker.
     */
    private final int DATA_COLORS = 1;
    private final int DATA_FONTS = 2;

    /**
     * Serialises the starting state into the extra key that onBundle reads and starts the screen
     * for a result from whatever activity is on top, so that activity receives requestCode and the
     * done button's intent in its result callback.
     */
    public static void openScreen(CameraTxtResult cameraTxtResult, int requestCode) {
        Intent intent = new Intent(getIntentContext(), CameraTxtScreen.class);
        intent.putExtra("EXTRA_CAMERA_TXT_RESULT", AppGson.getInstance().objectToJson(cameraTxtResult));
        ActivityUtils.getTopActivity().startActivityForResult(intent, requestCode);
    }

}
