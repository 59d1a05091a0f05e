/*
 * Renders one MVP-vote game card in the games list and keeps it live through a Firestore listener.
 * bind registers the listener, and its start, update and error callbacks each run addData. addData
 * parses the game's details JSON into an MVP and sorts its answers by vote count. It then fills
 * the card: the top-voted answer goes to the headline area, the remaining answers to a horizontal
 * RecyclerView, and the user's own pick to the footer. The single registration field is replaced
 * on every bind and is also handed to the adapter under the game's id.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameMvpItemBinding;
import com.pelnotro.label.databinding.GameMvpPlayerItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GameMvpAnswersAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GameMvpHolder extends GameBaseHolder<GameMvpItemBinding, GamesAdapter> {

    /**
     * Current Firestore registration for the bound game; null until the first bind, then stopped
     * and replaced on each later bind.
     */
    private ListenerRegistration fireStoreGameListener;

    public GameMvpHolder(@NonNull GameMvpItemBinding binding, GamesAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Forwards only non-null games to the adapter, so a null update leaves the list untouched.
     */
    @Override
    public void onGameUpdated(Game listenerGame) {
        if (listenerGame != null) {
            getAdapter().onGameUpdated(listenerGame);
        }
    }

    /**
     * The click listener is not used; binding only subscribes to the game, and the card content is
     * drawn from the listener callbacks.
     */
    public void bind(Game item, OnItemClickListener<Game> listener) {
        addListener(item);
    }

    private void addListener(Game game) {
        if (game != null) {
            // Stops the registration left from a previous bind before subscribing again, so a
            // recycled holder does not keep listening to the game it showed earlier.
            FireStoreGameListener.getInstance().onStopListenerRegistration(fireStoreGameListener);
            // Every callback except onDone redraws the card from the game given to bind, so the
            // card is filled once the listener starts and is still filled if the listener fails.
            fireStoreGameListener = FireStoreGameListener.getInstance()
                    .onAddRealTimeListener(game, new FireStoreCallback<Game>() {
                        @Override
                        public void onStart() {
                            addData(game);
                        }

                        @Override
                        public void onUpdate(Game updatedGame) {
                            addData(game);
                        }

                        @Override
                        public void onError(Throwable error) {
                            addData(game);
                        }

                        @Override
                        public void onDone() {

                        }
                    });

            // The adapter also gets the registration, keyed by the game id, so a reference to it
            // is held outside this holder too.
            getAdapter().addTrackListener(game.getId(), fireStoreGameListener);
        }
    }

    /**
     * Order matters: the answers are sorted before the top answer is picked and before the rest go
     * to the carousel, since both read positions in the sorted list.
     */
    private void addData(Game game) {
        if (game != null) {
            // All
            MVP mvp = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), MVP.class);
            List<MVPAnswer> mvpSortedAnswers = getMvpSortedAnswers(mvp);
            // Null when there are no answers or the leader has no votes, which switches addMvpData
            // to its no-votes state.
            MVPAnswer mvpAnswer = getMvpAnswer(mvpSortedAnswers);
            addType(mvp, getBinding().itemType);
            addStatus(mvp, getBinding().itemStatus.itemStatus);
            addPointsStatus(mvp, getBinding().itemPointsStatus.itemPointsStatus);


            // Main content
            addMvpTitle(mvp, getBinding());
            addMvpData(mvpAnswer, getBinding());
            // Receives the same sorted list and drops index 0, because that answer is already
            // shown in the headline area by addMvpData.
            addMvpAnswers(mvp, mvpSortedAnswers, getBinding().itemAnswers);

            // General
            addSponsor(game, getBinding().itemPartner);
            addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);

            // Footer content
            addMvpAnswered(mvp, getBinding().itemVoted);
            addActionStatus(game, getBinding().itemAction);
            addLaunchGame(game, getBinding().itemAction);
        }
    }

    /**
     * An empty text, which is what a null mvp gives, hides the title view.
     */
    private void addMvpTitle(MVP mvp, GameMvpItemBinding binding) {
        String text = "";
        if (mvp != null) {
            text = AppTranslateUtil.getInstance()
                    .getTranslatedValue(mvp.getQuestionTextTranslations(), mvp.getQuestionText());
        }
        binding.itemMvpTitle.setText(AppEncodeUtils.decode(text));
        // Visibility is judged on the text before decoding.
        binding.itemMvpTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Each section below tests the same condition, a null answer or a count of zero or less, and
     * then shows the no-votes layout: no landscape image, no mug, no stroke, the no-votes string
     * and a dash.
     */
    private void addMvpData(MVPAnswer mvpAnswer, GameMvpItemBinding binding) {
        // Images
        if (mvpAnswer == null || mvpAnswer.getCount() <= 0) {
            ((View) binding.itemMvpLand.getParent()).setVisibility(View.GONE);
        } else {
            AppImageLoad.getInstance().image(mvpAnswer.getLandscape(), binding.itemMvpLand, null, false);
            ((View) binding.itemMvpLand.getParent()).setVisibility(View.VISIBLE);
        }

        if (mvpAnswer == null || mvpAnswer.getCount() <= 0) {
            binding.itemMvpImage.setVisibility(View.GONE);
            binding.itemMvpImageParent.setStrokeColor(GlobalBRBinding.getPrimaryColor());
            // Zero width removes the ring around the hidden mug; the colour is set in both
            // branches so they leave it the same.
            binding.itemMvpImageParent.setStrokeWidth(ConvertUtils.dp2px(0f));
        } else {
            binding.itemMvpImageParent.setStrokeColor(GlobalBRBinding.getPrimaryColor());
            binding.itemMvpImageParent.setStrokeWidth(ConvertUtils.dp2px(1f));
            AppImageLoad.getInstance().image(mvpAnswer.getMug(), binding.itemMvpImage, null, false);
            binding.itemMvpImage.setVisibility(View.VISIBLE);
        }

        // Name
        if (mvpAnswer == null || mvpAnswer.getCount() <= 0) {
            binding.itemMvpName.setText(getBaseScreen().getString(R.string.game_mvp_no_votes));
        } else {
            String lastName = mvpAnswer.getLastName() != null ? mvpAnswer.getLastName() : "";
            String firstName = mvpAnswer.getFirstName() != null ? mvpAnswer.getFirstName() : "";
            // Shows the last name before the first name and strips a leading number-and-dash
            // prefix from each, e.g. "10- Smith" becomes "Smith".
            binding.itemMvpName.setText(MessageFormat.format("{0} {1}",
                    lastName.replaceAll("^[0-9]+- *", ""),
                    firstName.replaceAll("^[0-9]+- *", "")));
        }

        // Votes
        int count = 0;
        if (mvpAnswer != null) {
            count = mvpAnswer.getCount();
        }
        // Zero votes shows a dash instead of 0, while the plural label below still receives 0 as
        // both quantity and format argument.
        getBinding().itemMvpVotes.setText(count > 0 ? String.valueOf(count) : "-");
        getBinding().itemMvpVotesLabel.setText(getBaseScreen().getResources().getQuantityString(
                R.plurals.game_mvp_votes,
                count,
                count));
    }

    /**
     * Passes every answer except the first to the carousel; with sorted counts 9, 4 and 2 the
     * carousel gets the answers with 4 and 2, and an empty list stays empty.
     */
    private void addMvpAnswers(MVP mvp, List<MVPAnswer> answers, RecyclerView itemAnswers) {
        // Copying the sublist gives the adapter its own list, detached from the source list that
        // the next addData sorts again.
        List<MVPAnswer> mvpAnswers = new ArrayList<>(!answers.isEmpty() ? answers.subList(1, answers.size()) : answers);
        // Layout manager, snap helper and adapter are set up only on the first bind of this
        // RecyclerView. Later binds just push new data, which also keeps the snap helper from
        // being attached a second time, something SnapHelper rejects.
        if (itemAnswers.getAdapter() == null) {
            itemAnswers.setLayoutManager(new LinearLayoutManager(getBaseScreen(), RecyclerView.HORIZONTAL, false));
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(itemAnswers);
            // Taps on carousel items do nothing.
            itemAnswers.setAdapter(new GameMvpAnswersAdapter(mvp, mvpAnswers, new OnItemClickListener<MVPAnswer>() {
                @Override
                public void onItemClick(MVPAnswer item) {

                }
            }));
        } else {
            GameMvpAnswersAdapter adapter = ((GameMvpAnswersAdapter) itemAnswers.getAdapter());
            adapter.onUpdate(mvp, mvpAnswers);
        }
    }

    /**
     * Shows the answer the user voted for in the footer. The whole footer is hidden when the MVP
     * is null, is not marked responded, or has no answer flagged as responded.
     */
    private void addMvpAnswered(MVP mvp, GameMvpPlayerItemBinding binding) {
        if (mvp != null && mvp.isResponded()) {
            MVPAnswer choice = null;
            // Takes the first answer flagged as responded, in the list's current order.
            for (MVPAnswer answer : mvp.getAnswers()) {
                if (answer.getResponded()) {
                    choice = answer;
                    break;
                }
            }

            if (choice != null) {
                AppImageLoad.getInstance().image(choice.getMug(), binding.itemImage, null, false);
                // Fixes the image container at 32 by 32 dp.
                binding.itemParentImage.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                        ConvertUtils.dp2px(32f),
                        ConvertUtils.dp2px(32f)
                ));
                binding.itemParentImage.setStrokeColor(GlobalBRBinding.getPrimaryColor());
                binding.itemParentImage.setStrokeWidth(ConvertUtils.dp2px(1f));

                String lastName = choice.getLastName() != null ? choice.getLastName() : "";
                binding.itemName.setText(lastName.replaceAll("^[0-9]+- *", ""));
                binding.itemName.setTextAppearance(getBaseScreen(), R.style.Highlight_Bold);
                binding.itemName.setTextColor(ColorUtils.getColor(R.color.neutral_700));
                // A count of 1 means only the user picked this answer. Otherwise the plural counts
                // the other voters, e.g. a count of 5 gives the your-answer plural with 4.
                binding.itemVotes.setText(choice.getResponded() && choice.getCount() == 1 ?
                        getBaseScreen().getString(R.string.game_mvp_only_your_answer) :
                        choice.getResponded() ?
                                getBaseScreen().getResources().getQuantityString(R.plurals.game_mvp_your_answer,
                                        choice.getCount() - 1,
                                        choice.getCount() - 1)
                                :
                                getBaseScreen().getResources().getQuantityString(
                                        R.plurals.game_mvp_votes,
                                        choice.getCount(),
                                        choice.getCount())
                );
                binding.itemVotes.setTextAppearance(getBaseScreen(), R.style.Mini_Highlight_Medium);
                binding.itemVotes.setTextColor(ColorUtils.getColor(R.color.neutral_500));

                binding.itemVotesLabel.setVisibility(View.GONE);
                binding.itemDivider.itemDivider.setVisibility(View.GONE);
            }

            // The footer is visible only when a responded answer was found.
            binding.getRoot().setVisibility(choice != null ? View.VISIBLE : View.GONE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Sorts by vote count, highest first, with null counts placed before all others; counts 3,
     * null and 7 become null, 7, 3. The list from getAnswers is sorted in place and returned,
     * while a null mvp or answer list yields a new empty list.
     */
    private List<MVPAnswer> getMvpSortedAnswers(MVP mvp) {
        List<MVPAnswer> answers = (mvp == null || mvp.getAnswers() == null) ? new ArrayList<>() : mvp.getAnswers();
        Collections.sort(answers, (firstAnswer, secondAnswer) -> {
            if (firstAnswer.getCount() == null) {
                return secondAnswer.getCount() == null ? 0 : -1;
            } else if (secondAnswer.getCount() == null) {
                return 1;
            }
            // Subtracting the first count from the second gives descending order.
            return secondAnswer.getCount() - firstAnswer.getCount();
        });
        return answers;
    }

    /**
     * Returns the first sorted answer only when its count is above zero, so a game nobody has
     * voted on yields null; an empty or null list also yields null.
     */
    private MVPAnswer getMvpAnswer(List<MVPAnswer> answers) {
        if (answers != null && !answers.isEmpty()) {
            MVPAnswer firstAnswer = answers.get(0);
            return firstAnswer.getCount() > 0 ? firstAnswer : null;
        }
        return null;
    }
}
