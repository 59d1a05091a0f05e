/*
 * Binds one result card. The card is styled from the block's light or dark theme, filled from an
 * Event, and kept current by a Firestore real-time listener. On each bind the holder stops its
 * previous listener registration before registering a new one, then hands the new registration to
 * the adapter under the event's id. The two team scores drive the score styling: the higher side
 * gets the bold text style and, on a light theme, the stronger neutral color, while a tie gives
 * both sides the medium style.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.results.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Team;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeResultItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.results.adapter.HomeResultsAdapter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

public class HomeResultItem extends HomeBase<HomeResultItemBinding, HomeResultsAdapter> {

    /**
     * Held so the next bind of this recycled holder can stop the listener of the event it showed
     * before. Without that, the old event's updates would keep redrawing a card that now shows
     * another event.
     */
    private ListenerRegistration fireStoreEventListener;

    public HomeResultItem(HomeResultItemBinding binding, HomeResultsAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Styling runs for every bind. A null item skips data, the listener and the click handler, so
     * the card keeps the texts and click handler from its previous bind.
     */
    public void bind(HomePageStructureBlock block, Event item, OnItemClickListener<Event> listener) {
        addStyle(block);

        if (item != null) {
            FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
            fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {
                // Flag that makes the first onUpdate or onError after registration a no-op,
                // because onStart has already drawn the item passed in. For example, onStart draws
                // the item, the first snapshot is skipped and clears the flag, and the second
                // snapshot redraws the card with the fresh result.
                boolean skipFirstTime = true;

                @Override
                public void onStart() {
                    addData(item, isLightTheme(block));
                }

                @Override
                public void onUpdate(Event result) {
                    if (!skipFirstTime)
                        addData(result, isLightTheme(block));
                    skipFirstTime = false;
                }

                @Override
                public void onError(Throwable error) {
                    // A later error redraws the card from the item given to bind, not from the
                    // last snapshot received.
                    if (!skipFirstTime)
                        addData(item, isLightTheme(block));
                    skipFirstTime = false;
                }

                @Override
                public void onDone() {
                }
            });
            getAdapter().addTrackListener(item.getId(), fireStoreEventListener);

            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler captures this bind's item, so a tap reports the event that was
                    // bound, not a later snapshot; a null listener makes the tap do nothing.
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }

    private void addStyle(HomePageStructureBlock block) {
        boolean isLight = isLightTheme(block);

        // The item background comes from addBlockItemBackground. Dates and team names get
        // neutral_700 and the description neutral_500 on a light theme; on any other theme they
        // are white.
        addBlockItemBackground(block, getBinding().itemParent);

        getBinding().itemDate.setTextColor(isLight
                ? ColorUtils.getColor(R.color.neutral_700)
                : Color.WHITE);
        getBinding().itemDescription.setTextColor(isLight
                ? ColorUtils.getColor(R.color.neutral_500)
                : Color.WHITE);
        getBinding().itemTeam1Name.setTextColor(isLight
                ? ColorUtils.getColor(R.color.neutral_700)
                : Color.WHITE);
        getBinding().itemTeam2Name.setTextColor(isLight
                ? ColorUtils.getColor(R.color.neutral_700)
                : Color.WHITE);

        // The casts require each score view's direct parent to be a MaterialCardView, otherwise a
        // ClassCastException is thrown. Both cards use neutral_50, fully opaque on a light theme
        // and with its alpha set to 0.2 (about 51 of 255) on a dark one.
        MaterialCardView itemTeam1Parent = ((MaterialCardView) getBinding().itemTeam1Score.getParent());
        int team1Color = ColorUtils.getColor(R.color.neutral_50);
        itemTeam1Parent.setCardBackgroundColor(isLight ? team1Color : ColorUtils.setAlphaComponent(team1Color, 0.2f));
        MaterialCardView itemTeam2Parent = ((MaterialCardView) getBinding().itemTeam2Score.getParent());
        int team2Color = ColorUtils.getColor(R.color.neutral_50);
        itemTeam2Parent.setCardBackgroundColor(isLight ? team2Color : ColorUtils.setAlphaComponent((team2Color), 0.2f));
    }

    /**
     * isLight only affects the score colors; every other color is set by addStyle. The date uses
     * the pattern "EEE dd MMM": weekday abbreviation, two-digit day, then short month name.
     */
    private void addData(Event item, boolean isLight) {
        if (item != null) {
            getBinding().itemDate.setText(AppDateUtils.TIME.fromMilliseconds(item.getStartsAt(), "EEE dd MMM"));
            // Cancelled wins over postponed, and both win over the description. An event flagged
            // as both shows the canceled text, and the description is used only when neither flag
            // is set, in its translated form where getTranslatedValue provides one.
            getBinding().itemDescription.setText(item.getIsCancelled()
                    ? AppApplication.getContext().getString(R.string.event_status_canceled)
                    : item.getIsPostponed()
                    ? AppApplication.getContext().getString(R.string.event_status_postponed)
                    : AppTranslateUtil.getInstance().getTranslatedValue(item.getDescriptionTranslations(), item.getDescription()));

            addGameTeam1Logo(item, getBinding().itemTeam1Logo);
            addGameTeam1Name(item, getBinding().itemTeam1Name);
            addGameTeam2Logo(item, getBinding().itemTeam2Logo);
            addGameTeam2Name(item, getBinding().itemTeam2Name);

            // INVISIBLE rather than GONE keeps the championship area's space, so cards with and
            // without a championship logo keep the same layout.
            if (item.getGameInfo() != null && !TextUtils.isEmpty(item.getGameInfo().getChampionshipLogo())) {
                String logoPath = item.getGameInfo().getChampionshipLogo();

                AppImageLoad.getInstance().imageWithoutPlaceholder(logoPath, getBinding().itemChampionship, null, false);
                getBinding().itemChampionshipParent.setVisibility(View.VISIBLE);
            } else {
                getBinding().itemChampionshipParent.setVisibility(View.INVISIBLE);
            }

            addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

            int team1Score = getTeam1Score(item);
            int team2Score = getTeam2Score(item);

            // Example: with a score of 2 to 1, team 1 gets Head_4_Bold and team 2 gets
            // Head_4_Medium; with 1 to 1 neither side is greater, so both get medium. The text
            // appearance is set before the text and colors so the color lines below take effect.
            TextViewCompat.setTextAppearance(getBinding().itemTeam1Score,
                    team1Score > team2Score
                            ? R.style.Head_4_Bold
                            : R.style.Head_4_Medium);
            getBinding().itemTeam1Score.setText(String.valueOf(team1Score));

            TextViewCompat.setTextAppearance(getBinding().itemTeam2Score,
                    team2Score > team1Score
                            ? R.style.Head_4_Bold
                            : R.style.Head_4_Medium);
            getBinding().itemTeam2Score.setText(String.valueOf(team2Score));

            // On a light theme the leading side gets neutral_700 and the other neutral_500; on a
            // dark theme both scores are white whatever the result.
            if (isLight) {
                getBinding().itemTeam1Score.setTextColor(team1Score > team2Score
                        ? ColorUtils.getColor(R.color.neutral_700)
                        : ColorUtils.getColor(R.color.neutral_500));
                getBinding().itemTeam2Score.setTextColor(team2Score > team1Score
                        ? ColorUtils.getColor(R.color.neutral_700)
                        : ColorUtils.getColor(R.color.neutral_500));
            } else {
                getBinding().itemTeam1Score.setTextColor(Color.WHITE);
                getBinding().itemTeam2Score.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * The logo loads only when the event, its game info, team 1 and the view are all present.
     * Otherwise the view is left untouched and keeps any image from an earlier bind.
     */
    protected void addGameTeam1Logo(Event event, AppCompatImageView imageView) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam1();
            if (team != null) {
                if (imageView != null) {
                    String logoPath = AppAssets.getInstance().getUnSignedImageUrl(team, false);
                    AppImageLoad.getInstance().imageWithoutPlaceholder(logoPath, imageView, null, false);
                }
            }
        }
    }

    protected void addGameTeam2Logo(Event event, AppCompatImageView imageView) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam2();
            if (team != null) {
                if (imageView != null) {
                    String logoPath = AppAssets.getInstance().getUnSignedImageUrl(team, false);
                    AppImageLoad.getInstance().imageWithoutPlaceholder(logoPath, imageView, null, false);
                }
            }
        }
    }

    /**
     * The same guards as for the logo apply, so a missing team leaves the previous name on a
     * recycled card.
     */
    protected void addGameTeam1Name(Event event, MaterialTextView textView) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam1();
            if (team != null) {
                if (textView != null) {
                    textView.setText(team.getName());
                }
            }
        }
    }

    protected void addGameTeam2Name(Event event, MaterialTextView textView) {
        if (event != null && event.getGameInfo() != null) {
            Team team = event.getGameInfo().getTeam2();
            if (team != null) {
                if (textView != null) {
                    textView.setText(team.getName());
                }
            }
        }
    }

    /**
     * Returns 0 when the event, game info or team 1 is missing, or when team 1 has no score, so
     * such a card shows "0". The null check on getScore keeps a null value from being unboxed into
     * the int result.
     */
    protected int getTeam1Score(Event event) {
        if (event != null) {
            GameInfo game = event.getGameInfo();
            if (game != null) {
                Team team = game.getTeam1();
                if (team != null) {
                    return team.getScore() != null ? team.getScore() : 0;
                }
            }
        }
        return 0;
    }

    /**
     * Mirrors the team 1 score for team 2, with the same zero fallback along the null chain.
     */
    protected int getTeam2Score(Event event) {
        if (event != null) {
            GameInfo game = event.getGameInfo();
            if (game != null) {
                Team team = game.getTeam2();
                if (team != null) {
                    return team.getScore() != null ? team.getScore() : 0;
                }
            }
        }
        return 0;
    }
}
