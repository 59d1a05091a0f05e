/*
 * Home block showing a swipeable stack of communication cards. bind filters out cards already
 * handled and, if none remain, asks the home adapter to drop the block under the key
 * "<type>_<blockIndex>"; otherwise it paints the background and fills the stack. Each card leaving
 * the stack is reported as dismissed, and the block is removed after the last one. A tap runs the
 * card's action and half a second later reports it as tapped. Logged-in users' reports go to the
 * server; guests' dismissals go into a capped map saved in AppPreferences, which bind later reads
 * to hide those cards.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.cards;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.ComCardsActionInput;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.config.internal.ComCardActionType;
import com.pelnotro.label.config.internal.ComCardType;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeCardsBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.cards.adapter.HomeCardsAdapter;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.models.TemporaryComCards;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.ComCardPutObserver;
import com.blankj.utilcode.util.LogUtils;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeCards extends HomeBase<HomeCardsBinding, HomeAdapter> {

    /**
     * Both are rewritten on every bind and read by the stack listener, which is built only on the
     * first bind, so it always sees the newest list and index.
     */
    private List<ComCard> currentData;
    private int currentBlockIndex;

    public HomeCards(HomeCardsBinding viewBinding, HomeAdapter adapter) {
        super(viewBinding, adapter);
    }

    public void bind(HomePageStructureBlock block, List<ComCard> cardsData, int blockIndex) {
        final List<ComCard> data = getPreparedData(cardsData);

        if (!data.isEmpty()) {
            addStyle(block);
            addData(block, data, blockIndex);
        } else {
            // The key must match the one the home adapter registered, e.g. block index 2 gives the
            // type string followed by "_2".
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_COM_CARDS.getType() + "_" + blockIndex);
        }
    }

    private void addStyle(HomePageStructureBlock block) {
        addBlockBackground(block, getBinding().itemParent);
    }

    // Filter out the cards that are already tapped, or already dismissed in guest mode
    private List<ComCard> getPreparedData(List<ComCard> cardsData) {
        List<ComCard> data = new ArrayList<>();
        ComCard temp;

        if (cardsData != null) {
            // logged in user.
            if (GlobalUser.getInstance().isLogged(false)) {
                // For logged-in users only the tapped flag filters; dismissed cards are not
                // checked here.
                for (ComCard comCard : cardsData) {
                    temp = comCard;
                    if (!temp.isTapped()) {
                        data.add(temp);
                    }
                }
            }
            // Guest mode
            else {
                TemporaryComCards tempCards = AppPreferences.getInstance().getTemporaryComCards();
                for (ComCard cards : cardsData) {
                    temp = cards;
                    // With no stored object or map, every card is shown; otherwise cards are
                    // hidden by id, the same key addPutAction stores under.
                    if (tempCards != null && tempCards.getComCardHashMap() != null) {
                        if (!tempCards.getComCardHashMap().containsKey(temp.getId())) {
                            data.add(temp);
                        }
                    } else {
                        data.add(temp);
                    }
                }
            }
        }
        return data;
    }

    private void addData(HomePageStructureBlock block, List<ComCard> data, int blockIndex) {
        final RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        currentData = data;
        currentBlockIndex = blockIndex;

        // The layout manager and its listener are created only once per RecyclerView; later binds
        // only swap the data. The listener reads the latest bind's data list and blockIndex for
        // position lookups and removal.
        if (recyclerView.getAdapter() == null) {
            final CardStackLayoutManager layoutManager = new CardStackLayoutManager(getItemView().getContext(), new CardStackListener() {

                // Once set it stays set for the life of this layout manager, so later
                // disappearances report nothing and the block is not asked to be removed twice.
                private boolean removeWasStarted = false;

                @Override
                public void onCardDragging(Direction direction, float ratio) {}

                @Override
                public void onCardSwiped(Direction direction) {}

                @Override
                public void onCardRewound() {}

                @Override
                public void onCardCanceled() {}

                @Override
                public void onCardAppeared(View view, int position) {}

                @Override
                public void onCardDisappeared(View view, int position) {
                    if (!removeWasStarted) {
                        try {
                            // The position indexes currentData, which must line up with the
                            // adapter's item list for the right card to be reported.
                            ComCard card = currentData.get(position);
                            addPutAction(card, ComCardActionType.DISMISSED.getType());

                            // Remove widget when got to last card
                            if (position == recyclerView.getAdapter().getItemCount() - 1) {
                                removeWasStarted = true;
                                getAdapter().onRemoveItem(HomeBlockType.BLOCK_COM_CARDS.getType() + "_" + currentBlockIndex);
                            }

                        } catch (Exception e) {
                            removeWasStarted = true;
                            getAdapter().onRemoveItem(HomeBlockType.BLOCK_COM_CARDS.getType() + "_" + currentBlockIndex);
                        }
                    }
                }
            });

            // Stack grows from the bottom, swipes only left or right, shows three cards, each
            // lower card offset by 4 and scaled by 0.95, with up to 80 degrees of tilt and a swipe
            // accepted past a 0.3 threshold.
            layoutManager.setStackFrom(StackFrom.Bottom);
            layoutManager.setDirections(Direction.HORIZONTAL);
            layoutManager.setVisibleCount(3);
            layoutManager.setTranslationInterval(4.0f);
            layoutManager.setScaleInterval(0.95f);
            layoutManager.setMaxDegree(80.0f);
            layoutManager.setSwipeThreshold(0.3f);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new HomeCardsAdapter(recyclerView, block, data, new OnItemClickListener<ComCard>() {
                @Override
                public void onItemClick(ComCard card) {
                    // The tap is ignored when the block is restricted for the current login state
                    // or the card fails the segment check.
                    if (!HomeBlockType.isLoggedRestricted(block) && GlobalSegments.getInstance().isValidForRestrictedAccess(card, true)) {
                        ComCardType.onComCardAction(card);
                        // addPutAction runs before setIsTapped, so its not-tapped check lets this
                        // tap through; marking the card afterwards stops a later dismissal of it
                        // from being sent.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            addPutAction(card, ComCardActionType.TAPPED.getType());
                            card.setIsTapped(true);
                        }, 500);
                    }
                }
            }));

        } else {
            ((HomeCardsAdapter) recyclerView.getAdapter()).onUpdate(data);
        }
    }

    /**
     * Logged-in users send a server request only for cards not yet tapped. Guests record
     * dismissals only; taps are not stored.
     */
    private void addPutAction(ComCard comCard, String actionType) {
        if (comCard != null) {
            // Logged in user put process.
            if (GlobalUser.getInstance().isLogged(false)) {
                if (!comCard.isTapped()) {
                    addComCardPutProcess(comCard, actionType);
                }
            }
            // Guest mode
            else {
                if (actionType.equals(ComCardActionType.DISMISSED.getType())) { // Dismissed case.
                    TemporaryComCards tempCards = AppPreferences.getInstance().getTemporaryComCards();
                    // Without a stored object or map the guest dismissal is not saved.
                    if (tempCards != null && tempCards.getComCardHashMap() != null) {
                        LinkedHashMap<String, ComCard> tmpComCards = tempCards.getComCardHashMap();

                        // Keep at most 10 stored cards; drop the oldest one.
                        if (tmpComCards.size() >= 10) {
                            // A LinkedHashMap iterates in insertion order, so the first entry is
                            // the oldest, e.g. with ten stored the first-added card is dropped
                            // before the eleventh goes in. The drop also happens when this card's
                            // id is already stored, leaving nine.
                            Map.Entry<String, ComCard> entry = tmpComCards.entrySet().iterator().next();
                            tmpComCards.remove(entry.getKey());
                        }

                        tmpComCards.put(comCard.getId(), comCard);
                        tempCards.setComCardHashMap(tmpComCards);
                        // The whole object is written back, so the change persists for the next
                        // bind's filter.
                        AppPreferences.getInstance().setTemporaryComCards(tempCards);
                    }
                }
            }
        }
    }

    /**
     * Sends the card id and action string; the request runs against the screen's lifecycle,
     * success is only logged and failures go to the error manager, with no local state changed
     * either way.
     */
    private void addComCardPutProcess(ComCard comCard, String actionType) {
        if (comCard != null) {
            ComCardsActionInput actionInput = new ComCardsActionInput();
            actionInput.setCardId(comCard.getId());
            actionInput.setAction(actionType);

            new ComCardPutObserver(actionInput, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(Success result) {
                    LogUtils.i("ComCardPutObserver:onSuccess");
                }

                @Override
                public void onFailure(Throwable e) {
                    AppErrorManager.getInstance().errorManager(e);
                }

                @Override
                public void onDone() {}

                @Override
                public void onStart() {}
            }).start(getBaseScreen().getLifecycle());
        }
    }
}
