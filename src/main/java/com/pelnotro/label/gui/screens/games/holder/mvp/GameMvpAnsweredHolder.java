/*
 * Draws one MVP candidate row for a game the user has already voted in. The card stroke,
 * background, name colour and info text all switch on whether this candidate is the one the user
 * responded to. bind only renders and sets no click handlers, and game updates are handed straight
 * on to the adapter's listener.
 */
package com.pelnotro.label.gui.screens.games.holder.mvp;

import android.graphics.Color;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVPAnswer;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameMvpAnsweredItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.pelnotro.label.gui.screens.games.adapter.mvp.GameMvpAdapter;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

import java.text.MessageFormat;

public class GameMvpAnsweredHolder extends GameBaseHolder<GameMvpAnsweredItemBinding, GameMvpAdapter> {
    //
    // Life is cycle of view
    //
    public GameMvpAnsweredHolder(GameMvpAnsweredItemBinding binding, GameMvpAdapter adapter) {
        super(binding, adapter);
    }

    //
    // Implement
    //
    @Override
    public void onGameUpdated(Game game) {
        // Forwards the update unchanged; when the adapter has no listener set, the event is
        // dropped.
        if (getAdapter().getListener() != null) getAdapter().getListener().onUpdated(game);
    }

    //
    // Binding
    //
    public void bind(MVPAnswer answer) {
        // item parent
        getBinding().itemParent.setStrokeColor(answer.getResponded() ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
        getBinding().itemParent.setCardBackgroundColor(answer.getResponded() ? ColorUtils.getColor(R.color.neutral_50) : Color.WHITE);

        // image view
        AppImageLoad.getInstance().image(answer.getMug(), getBinding().itemAnswerImage, null, false);

        // name, without a leading "<digits>-" prefix
        String lastName = answer.getLastName() != null ? answer.getLastName() : "";
        String firstName = answer.getFirstName() != null ? answer.getFirstName() : "";
        // The pattern also eats any spaces after the hyphen, so "12- Smith" becomes "Smith"; a
        // name without that prefix is left as is. Null parts were mapped to empty strings above,
        // so replaceAll never runs on null.
        String cleanedLastName = lastName.replaceAll("^[0-9]+- *", "");
        String cleanedFirstName = firstName.replaceAll("^[0-9]+- *", "");
        // Last name comes first; if either part is empty, the result keeps a stray space at that
        // end.
        String displayedNameStr = MessageFormat.format("{0} {1}", cleanedLastName, cleanedFirstName);

        getBinding().itemAnswer.setText(AppEncodeUtils.decode(displayedNameStr));
        getBinding().itemAnswer.setTextColor(answer.getResponded() ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_700));

        // desc
        int ansCount = answer.getCount();

        // Three cases. If the user's vote is the only one, a fixed string is shown. If the user
        // chose this candidate along with others, the plural gets count - 1 so the user is left
        // out (count 4 gives 3). If the user did not pick it, the full count is shown as votes.
        getBinding().itemInfo.setText(answer.getResponded() && answer.getCount() == 1
                ? getBaseScreen().getString(R.string.game_mvp_only_your_answer)
                : answer.getResponded() ? getBaseScreen().getResources().getQuantityString(R.plurals.game_mvp_your_answer, ansCount - 1, ansCount - 1)
                : getBaseScreen().getResources().getQuantityString(R.plurals.game_mvp_votes, ansCount, ansCount)
        );

        getBinding().itemInfo.setTextColor(answer.getResponded() ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
    }
}
