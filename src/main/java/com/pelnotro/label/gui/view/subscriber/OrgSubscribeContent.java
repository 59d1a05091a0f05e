/*
 * Provides a button that, for a logged-in user, leads through adding a subscriber card in a chain
 * of dialogs. initAddSubscriberCard must run first: it stores the screen whose lifecycle starts
 * every server observer, and the callbacks that get the final card list or any failure. The first
 * click loads the organization's cards and caches them in organizationCards. Step one picks a card
 * and an email, step two takes a five-character code, and step three sends them to the server. The
 * resend branch asks for a new code, then returns to step one with the same email and card.
 */
package com.pelnotro.label.gui.view.subscriber;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telranor.sdk.model.SubscriberCard;
import com.telranor.sdk.model.SubscriberCardCodeInput;
import com.telranor.sdk.model.SubscriberCardCodeRefreshInput;
import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SubscriberCardAddContentBinding;
import com.pelnotro.label.databinding.SubscriberCardAddFloatContentBinding;
import com.pelnotro.label.databinding.SubscriberCardAddStepOneBinding;
import com.pelnotro.label.databinding.SubscriberCardAddStepThreeBinding;
import com.pelnotro.label.databinding.SubscriberCardAddStepTwoBinding;
import com.pelnotro.label.databinding.SubscriberCardResendStepOneBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.gui.view.subscriber.adapter.OrgSubscriberAdapter;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.SubscriberCardAddObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.SubscriberCardRefreshObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.SubscriberOrganizationCardsObserver;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.brasator.fancydialogs.FancyDialog;

import java.util.ArrayList;
import java.util.List;

public class OrgSubscribeContent extends FrameLayout {

    /**
     * Set by every constructor; the single-Context constructor has no attributes, so
     * initAddSubscriberCard reads the defaults.
     */
    private TypedArray typedArray;
    private final LayoutInflater layoutInflater;
    /**
     * Set in initAddSubscriberCard; every observer is started on this screen's lifecycle, so it
     * must be non-null before any click.
     */
    private BaseScreen<?> screen;
    /**
     * May be null; each use checks it before calling.
     */
    private OnSubscriberCardAddCallbacks callbacks;
    /**
     * Null until the first successful load; after that it is reused, so later clicks open step one
     * without a server call.
     */
    private List<SubscriberCard> organizationCards;

    /**
     * onSubscriberCardAdd gets the list returned after a card is added; onSubscriberCardFailed
     * gets errors from loading cards, adding a card or resending a code.
     */
    public interface OnSubscriberCardAddCallbacks {
        void onSubscriberCardAdd(SubscriberCardsList data);
        void onSubscriberCardFailed(Throwable throwable);
    }

    public OrgSubscribeContent(@NonNull Context context) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
        this.typedArray = context.obtainStyledAttributes(null, R.styleable.OrgSubscribeContent, 0, 0);
    }

    public OrgSubscribeContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.layoutInflater = LayoutInflater.from(context);
        // Each constructor passes 0 for both default-style arguments, so any defStyleAttr or
        // defStyleRes it was given does not affect the styleable values read here.
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrgSubscribeContent, 0, 0);
    }

    public OrgSubscribeContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.layoutInflater = LayoutInflater.from(context);
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrgSubscribeContent, 0, 0);
    }

    public OrgSubscribeContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.layoutInflater = LayoutInflater.from(context);
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrgSubscribeContent, 0, 0);
    }

    // ========================================= INIT ADD SUBSCRIBER LOGIC ====================================================================================

    public void initAddSubscriberCard(final BaseScreen<?> screen, OnSubscriberCardAddCallbacks callbacks) {
        // Stored for the later steps and observers, which read them only through the getters.
        this.screen = screen;
        this.callbacks = callbacks;

        // first styleable attribute selects the floating layout
        boolean isFloat = typedArray.getBoolean(0, false);

        // Both bindings are inflated and given the organization, but only the one chosen by
        // isFloat is added to this view.
        SubscriberCardAddContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_content, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        SubscriberCardAddFloatContentBinding bindingFloat = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_float_content, null, false);
        bindingFloat.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // isFloat true picks the floating layout's root; false picks the standard layout's root.
        View view = !isFloat ? binding.getRoot() : bindingFloat.getRoot();
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogged(true) gates the whole flow; when it returns false, the click does
                // nothing more here.
                if (GlobalUser.getInstance().isLogged(true)) {
                    // Cards are fetched only while the cache is null; a failed load leaves it
                    // null, so the next click tries again.
                    if (getOrganizationCards() == null) {
                        SubscriberOrganizationCardsObserver observer = new SubscriberOrganizationCardsObserver(new BaseObs.BaseObsCallback<SubscriberCardsList>() {
                            // The loader is taken when this callback object is built; it is shown
                            // in onStart and closed in onDone.
                            final AppLoader loader = AppLoader.getInstance().getLoader();

                            @Override
                            public void onStart() { loader.show(); }

                            @Override
                            public void onDone() { loader.close(); }

                            @Override
                            public void onSuccess(SubscriberCardsList data) {
                                // A null response is cached as an empty list, so later clicks skip
                                // the server and step one shows its no-data panel.
                                organizationCards = data != null ? data.getItems() : new ArrayList<>();
                                // The two nulls mean step one opens with no preset email and no
                                // preset card selection.
                                addCardStepOne(null, null, organizationCards);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (getCallbacks() != null) {
                                    getCallbacks().onSubscriberCardFailed(throwable);
                                }
                            }
                        });

                        observer.start(getScreen().getLifecycle());
                    } else {
                        addCardStepOne(null, null, organizationCards);
                    }
                }
            }
        });

        addView(view);
    }

    /**
     * Shows the first dialog: a horizontal card list and an email field. email and cardId preset
     * the field and the selection when coming back from step two or from the resend branch; on the
     * first open both are null. Next leads to step two and the negative button starts the resend
     * branch; both use the trimmed email and the adapter's selected card id.
     */
    private void addCardStepOne(String email, String cardId, List<SubscriberCard> subscriberCards) {
        final SubscriberCardAddStepOneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_step_one, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.subscriberCards.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.subscriberCards.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(24), ConvertUtils.dp2px(0)));
        // The adapter gets cardId as its initial selection; a tap reports the card's id through
        // onSelect, which passes it back to the adapter with onUpdate.
        binding.subscriberCards.setAdapter(new OrgSubscriberAdapter(subscriberCards, cardId, new OrgSubscriberAdapter.OnSelectedPosition() {
            @Override
            public void onSelect(String id) {
                if (((binding.subscriberCards.getAdapter() instanceof OrgSubscriberAdapter))) {
                    ((OrgSubscriberAdapter) binding.subscriberCards.getAdapter()).onUpdate(id);
                }
            }
        }));

        getScreen().onShowNoDataCheck(binding.getRoot(), subscriberCards);

        // The no-data panel shows when the list is null or empty, for example an empty cached
        // list, and is hidden otherwise.
        binding.generalNoData.noDataContent.setVisibility(subscriberCards != null && !subscriberCards.isEmpty() ? View.GONE : View.VISIBLE);

        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.subscriber_cards_add_title), AppApplication.getContext().getString(R.string.subscriber_cards_add_email_info))
                .withView(binding.getRoot(), 0)
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        if (((binding.subscriberCards.getAdapter() instanceof OrgSubscriberAdapter))) {
                            // The card id is read from the adapter when the button is pressed, not
                            // from the last onSelect call.
                            String selectedCard = ((OrgSubscriberAdapter) binding.subscriberCards.getAdapter()).getSelectedCardId();
                            addCardStepTwo(binding.subscriberCardEmail.getText().toString().trim(), selectedCard);
                        }
                    }
                })
                .withNegativeButtonListener(AppApplication.getContext().getString(R.string.subscriber_cards_resend), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        if (((binding.subscriberCards.getAdapter() instanceof OrgSubscriberAdapter))) {
                            String selectedCard = ((OrgSubscriberAdapter) binding.subscriberCards.getAdapter()).getSelectedCardId();
                            // The request carries the organization id, the trimmed email and the
                            // selected card; the same object later brings the user back to step
                            // one.
                            SubscriberCardCodeRefreshInput data = new SubscriberCardCodeRefreshInput();
                            data.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                            data.setEmail(binding.subscriberCardEmail.getText().toString().trim());
                            data.setCardId(selectedCard);

                            addCardResendCodeStepOne(data);
                        }
                    }
                })
                .show(new AppDialogs.OnShowListener() {
                    @Override
                    public void onShow(FancyDialog dialog) {
                        // The second setEnabled call overrides the first, so on show the enabled
                        // state follows only whether cards exist, while the alpha follows whether
                        // an email was passed in; the text watcher sets both again right after.
                        if (dialog.getPositiveButton() != null) {
                            dialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(email));
                            dialog.getPositiveButton().setAlpha(!TextUtils.isEmpty(email) ? 1.0f :0.50f);
                            dialog.getPositiveButton().setEnabled(subscriberCards != null && !subscriberCards.isEmpty());

                        }

                        if (dialog.getNegativeButton() != null) {
                            dialog.getNegativeButton().setEnabled(!TextUtils.isEmpty(email));
                            dialog.getNegativeButton().setAlpha(!TextUtils.isEmpty(email) ? 1.0f :0.50f);
                            dialog.getNegativeButton().setEnabled(subscriberCards != null && !subscriberCards.isEmpty());
                        }

                        // The watcher is added before setText below, so setting the initial text
                        // fires onTextChanged and sets both buttons from the field's real content.
                        binding.subscriberCardEmail.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (dialog.getPositiveButton() != null) {
                                    // Both buttons need a non-empty card list and text that
                                    // RegexUtils accepts as an email; an empty field, or an empty
                                    // card list, leaves them disabled at half alpha.
                                    dialog.getPositiveButton().setEnabled(subscriberCards != null && !subscriberCards.isEmpty() && RegexUtils.isEmail(s.toString()));
                                    dialog.getPositiveButton().setAlpha(subscriberCards != null && !subscriberCards.isEmpty() && RegexUtils.isEmail(s.toString()) ? 1.0f :0.50f);
                                }

                                if (dialog.getNegativeButton() != null) {
                                    dialog.getNegativeButton().setEnabled(subscriberCards != null && !subscriberCards.isEmpty() && RegexUtils.isEmail(s.toString()));
                                    dialog.getNegativeButton().setAlpha(subscriberCards != null && !subscriberCards.isEmpty() && RegexUtils.isEmail(s.toString()) ? 1.0f :0.50f);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                        // Prefill order: the email passed in, else the logged-in user's email when
                        // non-empty, else an empty string.
                        binding.subscriberCardEmail.setText(
                                !TextUtils.isEmpty(email)
                                        ? email
                                        : (
                                                GlobalUser.getInstance().isLogged(false) && !TextUtils.isEmpty(GlobalUser.getInstance().getAWSUser().getEmail())
                                                        ? GlobalUser.getInstance().getAWSUser().getEmail()
                                                        : ""
                                        )
                        );
                    }
                })
        ;
    }

    /**
     * Second dialog, which collects the code; email and card are kept in the closures, so Back can
     * reopen step one with them.
     */
    private void addCardStepTwo(String email, String card) {
        final SubscriberCardAddStepTwoBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_step_two, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.subscriber_cards_add_title), AppApplication.getContext().getString(R.string.subscriber_cards_add_code_info))
                .withView(binding.getRoot())
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Next is enabled only when the field holds exactly five characters, so
                        // that is the length of code normally sent.
                        String code = binding.subscriberCardCode.getText().toString().trim();

                        SubscriberCardCodeInput data = new SubscriberCardCodeInput();
                        data.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                        data.setEmail(email);
                        data.setCardId(card);
                        data.setCode(code);

                        addCardStepThree(data);
                    }
                })
                .withNegativeButtonListener(AppApplication.getContext().getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Back reopens step one with the same email and card and with the cached
                        // card list.
                        addCardStepOne(email, card, getOrganizationCards());
                    }
                })
                .show(new AppDialogs.OnShowListener() {
                    @Override
                    public void onShow(FancyDialog dialog) {
                        if (dialog.getPositiveButton() != null) {
                            // Next starts disabled because the code field is empty when the dialog
                            // opens.
                            dialog.getPositiveButton().setEnabled(false);
                            dialog.getPositiveButton().setAlpha(0.50f);
                        }

                        binding.subscriberCardCode.setEnabled(true);
                        binding.subscriberCardCode.setAlpha(1.0f);
                        binding.subscriberCardCode.setAnimationEnable(true);

                        binding.subscriberCardCode.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (dialog.getPositiveButton() != null) {
                                    // With 12345 typed, Next is enabled at full alpha and the
                                    // keyboard is hidden; 1234, or any other length, leaves it
                                    // disabled at half alpha.
                                    dialog.getPositiveButton().setEnabled(s.length() == 5);
                                    dialog.getPositiveButton().setAlpha(s.length() == 5 ? 1.0f :0.50f);
                                }

                                if (s.length() == 5) {
                                    KeyboardUtils.hideSoftInput(binding.subscriberCardCode);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                    }
                })
        ;
    }

    /**
     * Third step: sends the organization, email, card and code to the server with a progress
     * dialog; the result goes only to the callbacks, and the dialog chain ends here.
     */
    private void addCardStepThree(SubscriberCardCodeInput data) {
        final SubscriberCardAddStepThreeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_step_three, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        GlobalBRBinding.BR_onBusinessFancyProgressBarStyle(binding.generalProgressLoad.progressLoad, GlobalOrganization.getInstance().getAWSOrganization());

        // Built but not shown yet; the observer's onStart shows it and onDone closes it, so the
        // dialog lasts as long as the request.
        AppDialogs dialog = AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.subscriber_cards_add_title), AppApplication.getContext().getString(R.string.subscriber_cards_add_process_info))
                .withView(binding.getRoot());

        SubscriberCardAddObserver observer = new SubscriberCardAddObserver(data, new BaseObs.BaseObsCallback<SubscriberCardsList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onDone() {
                dialog.close();
            }

            @Override
            public void onSuccess(SubscriberCardsList data) {
                // This data is the card list from the server, not the input object of the same
                // name.
                if (getCallbacks() != null) {
                    getCallbacks().onSubscriberCardAdd(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getCallbacks() != null) {
                    getCallbacks().onSubscriberCardFailed(throwable);
                }
            }
        });

        observer.start(getScreen().getLifecycle());
    }

    /**
     * Asks for a new code for the email and card in data, with a progress dialog during the
     * request; success opens the confirmation dialog and failure goes to the callbacks.
     */
    private void addCardResendCodeStepOne(SubscriberCardCodeRefreshInput data) {
        final SubscriberCardResendStepOneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_resend_step_one, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        GlobalBRBinding.BR_onBusinessFancyProgressBarStyle(binding.generalProgressLoad.progressLoad, GlobalOrganization.getInstance().getAWSOrganization());

        AppDialogs dialog = AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.subscriber_cards_resend_title), AppApplication.getContext().getString(R.string.subscriber_cards_resend_process_info))
                .withView(binding.getRoot());

        SubscriberCardRefreshObserver observer = new SubscriberCardRefreshObserver(data, new BaseObs.BaseObsCallback<Success>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onDone() {
                dialog.close();
            }

            @Override
            public void onSuccess(Success success) {
                // The same input is passed on, so the confirmation can name the email and return
                // to step one with it.
                addCardResendCodeStepTwo(data);
            }

            @Override
            public void onFailure(Throwable throwable) {

                if (getCallbacks() != null) {
                    getCallbacks().onSubscriberCardFailed(throwable);
                }
            }
        });

        observer.start(getScreen().getLifecycle());
    }

    private void addCardResendCodeStepTwo(SubscriberCardCodeRefreshInput data) {
        // The email fills the placeholder in the string resource.
        String description = String.format(AppApplication.getContext().getString(R.string.subscriber_cards_code_sent_info), data.getEmail());

        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.subscriber_cards_code_sent), description)
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_finish), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Finish returns to step one with the email and card from the resend
                        // request, so the user can go on to enter the new code.
                        addCardStepOne(data.getEmail(), data.getCardId(), getOrganizationCards());
                    }
                })
                .show()
        ;
    }

    // ========================================================== GETTER METHODS ==============================================================================

    private BaseScreen<?> getScreen() { return screen; }

    private OnSubscriberCardAddCallbacks getCallbacks() {
        return callbacks;
    }

    private LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * Null before the first successful load; the Back and Finish paths pass it on to step one as
     * it is.
     */
    private List<SubscriberCard> getOrganizationCards() { return organizationCards; }

}
