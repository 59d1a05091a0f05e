/*
 * Shows subscriber cards in a RecyclerView, one per card, each with a banner image, the owner's
 * name and subscriber id, a QR code or Code 128 barcode and a grid of labelled fields.
 * onCreateViewHolder inflates each item and sets its width. Each new holder measures its info grid
 * after layout, stores the size in static fields shared by all holders, and asks the adapter to
 * rebind, so bind can work out how many fields fit. The code, the fields and the remove button
 * each open a dialog. A confirmed remove calls a server observer, and on success hands the card to
 * the caller's callback.
 */
package com.pelnotro.label.gui.fragments.menu.nav_subscriber.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.SubscriberCard;
import com.telranor.sdk.model.SubscriberCardField;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SubscriberCardItemBinding;
import com.pelnotro.label.databinding.SubscriberCardMoreInfoBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.SubscriberCardRemoveObserver;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SubscriberCardsAdapter extends BaseAdapter<SubscriberCard> {

    /**
     * Told about a card only after the server has accepted its removal; the adapter never removes
     * the item from its own list.
     */
    private final SubscriberCardCallback callback;

    /**
     * Implemented by the owner of the list, which is expected to drop the card from the data and
     * refresh the adapter.
     */
    public interface SubscriberCardCallback {
        void onRemove(SubscriberCard card);
    }

    public SubscriberCardsAdapter(List<SubscriberCard> items, SubscriberCardCallback callback) {
        super(items);
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, so the root keeps the layout params from the
        // item layout, which are then changed below.
        SubscriberCardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.subscriber_card_item, parent, false);

        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Each card is 80% of the screen width, whatever the parent's width is; for example a 1080
        // px wide screen gives 864 px cards.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8d);
        binding.getRoot().setLayoutParams(layoutParams);
        return new SubscriberCardHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a SubscriberCardHolder, so the cast holds.
        final SubscriberCard item = getItems().get(position);
        ((SubscriberCardHolder) holder).bind(item, this.callback);
    }

    /**
     * Static, so it holds no reference to the adapter except the one passed in; it gets the
     * adapter, binding, inflater and screen through BaseHolder.
     */
    private static class SubscriberCardHolder extends BaseHolder<SubscriberCardItemBinding, SubscriberCardsAdapter> {

        /**
         * Shared by all holders and set by whichever holder's layout listener ran last; both stay
         * 0 until the first measurement.
         */
        private static int infoHeight, infoWidth;

        public SubscriberCardHolder(SubscriberCardItemBinding binding, SubscriberCardsAdapter adapter) {
            super(binding, adapter);
            // Measure the info grid once, then rebind so the fields fit its size
            getBinding().cardInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    infoHeight = getBinding().cardInfo.getHeight();
                    infoWidth = getBinding().cardInfo.getWidth();
                    // Rebinds every visible card, because bind may have run with a size of 0 and
                    // shown no fields at all.
                    adapter.notifyDataSetChanged();
                    // Removing the listener after its first call stops the rebind from setting off
                    // another layout pass and another rebind.
                    getBinding().cardInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        public void bind(SubscriberCard item, SubscriberCardCallback callback) {
            // The banner URL is built from the card's banner, and a translated image is used if
            // one exists for the current language.
            AppImageLoad.getInstance().image(AppTranslateUtil.getInstance()
                    .getTranslatedImage(item.getBannerTranslations(), AppAssets.getInstance()
                            .getUnSignedImageUrl(item.getBanner(), false)), this.getBinding().cardImage, null, false);

            this.getBinding().cardName.setText(AppTranslateUtil.getInstance()
                    .getTranslatedValue(item.getNameTranslations(), item.getName()));

            // With no owner, the card shows the signed-in user's display name.
            this.getBinding().cardOwnerName.setText(item.getOwner() != null ?
                    String.format("%s %s", item.getOwner().getFirstname(), item.getOwner().getLastname()) :
                    GlobalUser.getInstance().getDisplayName());

            // The card id string gets the owner's subscriber id, or an empty string when there is
            // no owner.
            this.getBinding().cardId.setText(String.format(AppApplication.getContext()
                            .getString(R.string.subscriber_cards_card_id),
                    item.getOwner() != null ? item.getOwner().getSubscriberId() : ""));

            this.getBinding().cardFullScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inflated with no parent for use as a dialog view; the cast below needs the
                    // code image's parent in that layout to be a CoordinatorLayout.
                    final View root = getInflater().inflate(R.layout.subscriber_card_full_screen, null);
                    final AppCompatImageView cardImage = root.findViewById(R.id.subscriber_card);

                    Bitmap bitmap = null;
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) cardImage.getLayoutParams();

                    // Any output type other than null or "qrcode" gives a barcode; a null type
                    // falls to the QR branch.
                    if (item.getOutputType() != null && !item.getOutputType().equals("qrcode")) {
                        bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "",
                                BarcodeFormat.CODE_128, ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80), ConvertUtils.dp2px(80));
                        layoutParams.gravity = Gravity.CENTER;
                        layoutParams.height = ConvertUtils.dp2px(80);
                    } else {
                        // A QR code is square, so width and height are both set to 160 dp, twice
                        // the 120 dp used on the card itself.
                        bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "",
                                BarcodeFormat.QR_CODE, ConvertUtils.dp2px(160), ConvertUtils.dp2px(160));
                        layoutParams.gravity = Gravity.CENTER;
                        layoutParams.width = ConvertUtils.dp2px(160);
                        layoutParams.height = ConvertUtils.dp2px(160);
                    }

                    cardImage.setLayoutParams(layoutParams);
                    cardImage.setImageBitmap(bitmap);

                    // The dialog title and message repeat the card's owner name and id, worked out
                    // as in the card view, so a card with no owner shows the signed-in user's
                    // name.
                    AppDialogs.getInstance().general(item.getOwner() != null ? String.format("%s %s", item.getOwner().getFirstname(), item.getOwner().getLastname()) : GlobalUser.getInstance().getDisplayName(),
                                    String.format(AppApplication.getContext().getString(R.string.subscriber_cards_card_id), (item.getOwner() != null ? item.getOwner().getSubscriberId() : "")))
                            .withView(root)
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                }
                            })
                            .show();
                }
            });

            // Same test as in the full-screen handler, so the card and its dialog always show the
            // same kind of code.
            if (item.getOutputType() != null && !item.getOutputType().equals("qrcode")) {
                Bitmap bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "",
                        BarcodeFormat.CODE_128, ConvertUtils.dp2px(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80)), ConvertUtils.dp2px(64));

                // Only one of the two code views is visible at a time; the other is set to GONE so
                // that it takes no space.
                this.getBinding().cardQrCode.setVisibility(View.GONE);
                this.getBinding().cardBareCode.setVisibility(View.VISIBLE);
                this.getBinding().cardBareCode.setImageBitmap(bitmap);

                this.getBinding().cardBareCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the code does the same as the full-screen button by running that
                        // button's listener.
                        getBinding().cardFullScreen.callOnClick();
                    }
                });
            } else {
                Bitmap bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "",
                        BarcodeFormat.QR_CODE, ConvertUtils.dp2px(120), ConvertUtils.dp2px(120));

                this.getBinding().cardBareCode.setVisibility(View.GONE);
                this.getBinding().cardQrCode.setVisibility(View.VISIBLE);
                this.getBinding().cardQrCode.setImageBitmap(bitmap);

                this.getBinding().cardQrCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBinding().cardFullScreen.callOnClick();
                    }
                });
            }

            // Two columns of fixed-height rows fit in the measured info grid
            int height = getInfoHeight(), fieldHeight = ConvertUtils.dp2px(48);
            // Rows are 48 dp high and fill two columns. For example, a 300 px grid at density 2
            // has rows of 96 px, so 300 / 96 = 3 rows, giving 6 slots. While the grid is still
            // unmeasured the count is 0.
            int fields = ((height != 0 && fieldHeight != 0) ? (height / fieldHeight) : 0) * 2;

            // Display info
            this.getBinding().cardInfo.removeAllViews();
            this.getBinding().cardInfo.setColumnCount(2);

            // True when the card has more fields than there are slots, including every card with
            // fields while the slot count is still 0.
            boolean showMoreInfo = item.getFields() != null && item.getFields().size() > fields;

            int i = 0;
            if (item.getFields() != null) {
                for (SubscriberCardField f : item.getFields()) {
                    // Stops after the number of fields that fit, leaving the rest for the
                    // more-info dialog.
                    if (i == fields)
                        break;
                    i++;

                    final LinearLayoutCompat card = (LinearLayoutCompat) getInflater().inflate(R.layout.subscriber_card_field_item, getBinding().cardInfo, false);
                    // Each field takes half the measured grid width minus 4 dp and one 48 dp row,
                    // so two fields share a row.
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                            (getInfoWidth() / 2) - ConvertUtils.dp2px(4),
                            fieldHeight,
                            1f);
                    params.gravity = Gravity.START | Gravity.BOTTOM;
                    params.setMarginEnd(ConvertUtils.dp2px(8));
                    card.setLayoutParams(params);

                    AppCompatTextView label = card.findViewById(R.id.item_label);
                    AppCompatTextView value = card.findViewById(R.id.item_value);

                    label.setText(AppTranslateUtil.getInstance()
                            .getTranslatedValue(f.getNameTranslations(), f.getName()));
                    value.setText(f.getValue());

                    getBinding().cardInfo.addView(card);
                }
            }

            // INVISIBLE instead of GONE keeps the button's space in the layout, so cards line up
            // whether the button shows or not.
            getBinding().cardMoreInfo.setVisibility(showMoreInfo ? View.VISIBLE : View.INVISIBLE);
            getBinding().cardMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog lists every field of the card, including the ones already shown
                    // on it.
                    addShowMoreInfo(item);
                }
            });

            getBinding().cardRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppDialogs.getInstance().general(getBaseScreen().getString(R.string.subscriber_cards_delete),
                                    getBaseScreen().getString(R.string.subscriber_cards_delete_question))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_yes), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    // The request carries the card id and the owner's code, or
                                    // null when the card has no owner.
                                    new SubscriberCardRemoveObserver(item.getId(), item.getOwner() != null ? item.getOwner().getCode() : null, new BaseObs.BaseObsCallback<Success>() {
                                        @Override
                                        public void onStart() {
                                            // Disabling the button while the request runs stops a
                                            // second remove of the same card.
                                            getBinding().cardRemove.setEnabled(false);
                                            AppApplication.getCompactActivity().onShowProgressDialog(getBaseScreen().getString(R.string.general_load_message));
                                        }

                                        @Override
                                        public void onDone() {
                                            // Runs after success or failure, so the button and
                                            // progress dialog are always restored.
                                            getBinding().cardRemove.setEnabled(true);
                                            AppApplication.getCompactActivity().onHideProgressDialog();
                                        }

                                        @Override
                                        public void onSuccess(Success success) {
                                            callback.onRemove(item);
                                        }

                                        @Override
                                        public void onFailure(Throwable error) {
                                            // On failure the card stays in the list, and the error
                                            // is shown by the current activity.
                                            AppApplication.getCompactActivity().onShowError(error);
                                        }
                                    }).start();
                                }
                            })
                            .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {

                                }
                            })
                            .show();
                }
            });
        }

        private void addShowMoreInfo(SubscriberCard item) {
            // Inflated with no parent because its root becomes the content of the dialog below.
            SubscriberCardMoreInfoBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.subscriber_card_more_info, null, false);

            binding.cardInfo.removeAllViews();
            binding.cardInfo.setColumnCount(2);

            // Only reached from the more-info button, which is shown only when the field list is
            // non-null.
            for (SubscriberCardField f : item.getFields()) {
                // The item's own grid is passed only to resolve layout params; the view is not
                // attached there but added to the dialog's grid.
                final LinearLayoutCompat card = (LinearLayoutCompat) getInflater().inflate(R.layout.subscriber_card_more_info_item, getBinding().cardInfo, false);
                // Here each field is half the screen width, not half the card grid, and its height
                // wraps its text.
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        ScreenUtils.getScreenWidth() / 2,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        1f);
                params.topMargin = ConvertUtils.dp2px(8);
                params.setMarginEnd(ConvertUtils.dp2px(8));
                card.setLayoutParams(params);

                AppCompatTextView label = card.findViewById(R.id.item_label);
                AppCompatTextView value = card.findViewById(R.id.item_value);

                label.setText(AppTranslateUtil.getInstance()
                        .getTranslatedValue(f.getNameTranslations(), f.getName()));
                value.setText(f.getValue());

                binding.cardInfo.addView(card);
            }

            // Empty title and message, so the dialog shows only the field grid and a dismiss
            // button.
            AppDialogs.getInstance().general("", "")
                    .withView(binding.getRoot())
                    .withPositiveButtonListener(this.getBaseScreen().getString(R.string.button_dismiss), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                        }
                    })
                    .show();
        }

        /**
         * Encodes a value as a QR code or a Code 128 barcode bitmap
         *
         * @param value         Value to encode
         * @param barcodeFormat QR_CODE or CODE_128
         * @param width         Image desired width
         * @param height        Image desired height
         * @return the bitmap, or null if encoding failed
         */
        private Bitmap encodeBitmap(String value, BarcodeFormat barcodeFormat, int width, int height) {
            Bitmap bitmap = null;
            try {
                // A margin of 0 removes the blank border that ZXing adds around the code, so the
                // image fills its view.
                Map<EncodeHintType, Integer> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.MARGIN, 0);
                BitMatrix result = null;
                // QR codes go through MultiFormatWriter; every other format is encoded as Code
                // 128.
                if (barcodeFormat.name().equals(BarcodeFormat.QR_CODE.name())) {
                    result = new MultiFormatWriter().encode(value, barcodeFormat, width, height, hints);
                } else {
                    result = new Code128Writer().encode(value, BarcodeFormat.CODE_128, width, height, hints);
                }
                // The matrix size can differ from the one asked for, so the bitmap is built from
                // the matrix's own width and height.
                int w = result.getWidth();
                int h = result.getHeight();
                int[] pixels = new int[w * h];
                int offset;
                for (int y = 0; y < h; y++) {
                    // Pixels are stored one row after another; with w = 3, the cell at x = 1, y =
                    // 2 lands at index 2 * 3 + 1 = 7.
                    offset = y * w;
                    for (int x = 0; x < w; x++)
                        pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                }
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            } catch (Exception e) {
                // If encoding fails, the error is logged and null is returned;
                // setImageBitmap(null) then leaves the code view blank.
                AppExceptionManager.getInstance().logException(e);
            }
            return bitmap;
        }

        /**
         * Read by bind to work out the number of rows; 0 means not measured yet.
         */
        private static int getInfoHeight() {
            return infoHeight;
        }

        /**
         * Read by bind to size each field at half of this width.
         */
        private static int getInfoWidth() {
            return infoWidth;
        }
    }
}
