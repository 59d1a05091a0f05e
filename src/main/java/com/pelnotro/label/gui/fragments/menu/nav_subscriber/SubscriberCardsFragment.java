/*
 * Shows the signed-in user's subscriber cards as a horizontal list that snaps one card per swipe.
 * When the fragment is ready, a lifecycle-bound observer loads the cards and shows a loader while
 * it runs. On success the cards become the fragment's list, the list view is filled, and the
 * add-card action is wired. One list field is shared by three paths: each load and each add
 * replace it, and the adapter's remove callback edits it in place. A card id passed in the bundle
 * is used only when the adapter is first built, to pick the starting position.
 */
package com.pelnotro.label.gui.fragments.menu.nav_subscriber;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.SubscriberCard;
import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SubscriberCardsFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.menu.nav_subscriber.adapter.SubscriberCardsAdapter;
import com.pelnotro.label.gui.view.subscriber.OrgSubscribeContent;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.SubscriberUserCardsObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class SubscriberCardsFragment extends BaseFragment<SubscriberCardsFragmentBinding> {

    // ######################## DATA ###################### //
    private String            selectedCard = null; // Card to scroll to initially
    /**
     * Stays null until the first successful load, then is replaced wholesale by every load or add
     * result.
     */
    private List<SubscriberCard> usersCards;    // local data

    // ######################## BASE METHODS AND CALLBACKS ###################### //
    @Override
    public SubscriberCardsFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return SubscriberCardsFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up inside this fragment's own layout and cast to MaterialToolbar
        // for the activity's action bar.
        getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar),
                getString(R.string.menu_cards));
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onFragmentReady() {
        addGetData();
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if(bundle != null){
            // If the key is absent this stays null, which getSelectedPosition treats as position
            // 0.
            this.selectedCard = bundle.getString("EXTRA_SUBSCRIBER_CARD_ID");
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // No adapter exists before the first successful load, so the check avoids a null
        // dereference; otherwise every visible card is rebound.
        if(getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    // ######################## ADD ###################### //
    private void addGetData() {
        // The observer is tied to the fragment's lifecycle through start(getLifecycle()).
        new SubscriberUserCardsObserver(new BaseObs.BaseObsCallback<SubscriberCardsList>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(SubscriberCardsList data) {
                // A null response becomes an empty list, so the later size and remove calls never
                // see null.
                setUsersCards(data != null ? data.getItems() : new ArrayList<>());
                addPopulateData(getBinding().recyclerView, getUsersCards());
                // This runs after every successful load, so the add action is initialised again on
                // each reload.
                addCardAddAction(getBinding().subscriberContentView);
            }

            @Override
            public void onFailure(Throwable e) {
                onShowError(e);
            }
        }).start(getLifecycle());
    }

    private void addCardAddAction(OrgSubscribeContent subscriberContentView) {
        // A successful add returns the full card list, which replaces the current list just as a
        // load does.
        subscriberContentView.initAddSubscriberCard(getCompactActivity(), new OrgSubscribeContent.OnSubscriberCardAddCallbacks() {
            @Override
            public void onSubscriberCardAdd(SubscriberCardsList success) {
                setUsersCards(success != null ? success.getItems() : new ArrayList<>());
                addPopulateData(getBinding().recyclerView, getUsersCards());
            }

            @Override
            public void onSubscriberCardFailed(Throwable e) {
                onShowError(e);
            }
        });
    }

    private void addPopulateData(RecyclerView recyclerView, List<SubscriberCard> list) {
        // Only the first call builds the layout manager, adapter and snap helper; later calls just
        // hand the adapter new data. This keeps the snap helper from being attached twice, which
        // would throw.
        if(recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new SubscriberCardsAdapter(list, new SubscriberCardsAdapter.SubscriberCardCallback() {
                @Override
                public void onRemove(SubscriberCard removed) {
                    // The callback removes from the fragment's current list, which later loads
                    // replace, so the removal acts on the cards the adapter is showing.
                    getUsersCards().remove(removed);
                    ((SubscriberCardsAdapter) recyclerView.getAdapter()).onUpdate(getUsersCards());
                    // The empty state is rechecked after removal, so deleting the last card shows
                    // it.
                    onShowNoDataCheck(getUsersCards());
                }
            }));

            // Makes each swipe settle on exactly one card.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            // With cards whose ids are a, b and c and selectedCard "b", the list starts at
            // position 1; an unknown id starts it at 0.
            recyclerView.scrollToPosition(getSelectedPosition(getSelectedCard(), list));
        } else {
            ((SubscriberCardsAdapter)recyclerView.getAdapter()).onUpdate(list);
        }

        // Runs on both the first-fill path and the update path.
        onShowNoDataCheck(list);
    }

    /**
     * A linear scan returns the first card whose id matches; no match, or an empty id, gives 0.
     */
    private int getSelectedPosition(String selectedCard, List<SubscriberCard> cards) {
        if(!TextUtils.isEmpty(selectedCard)) {
            for (int i = 0; i < cards.size(); i++) {
                if (selectedCard.equals(cards.get(i).getId())) return i;
            }
        }
        return 0;
    }

    // ######################## GETTER ###################### //
    private List<SubscriberCard> getUsersCards() {
        return usersCards;
    }

    private String getSelectedCard() {
        return selectedCard;
    }

    // ######################## SETTER ###################### //
    private void setUsersCards(List<SubscriberCard> usersCards) {
        this.usersCards = usersCards;
    }

    // ######################## NEW ###################### //
    public static SubscriberCardsFragment newInstance(AwsAnalyticsParams analyticsParams) {
        // Pass the analytics params to the fragment as arguments
        Bundle args = new Bundle();
        // The analytics params travel as a JSON string; this fragment's onBundle reads only the
        // card id.
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        SubscriberCardsFragment fragment = new SubscriberCardsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
