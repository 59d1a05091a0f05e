/*
 * Fills one ranking row with the 1-based position, the avatar image, the username and the points,
 * and highlights the row that belongs to the signed-in user. bind runs each add step in turn and
 * then installs a click listener for the current Rank. Every step returns early on a null Rank or
 * view. The season, user rank and ladder are copied from the owning RankingsAdapter when the
 * holder is built. getLevel maps a Rank's points onto a ladder level title.
 */
package com.pelnotro.label.gui.fragments.ranking.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LadderLevelsItem;
import com.telranor.sdk.model.Rank;
import com.telranor.sdk.model.Season;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RankingItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.ranking.adapter.RankingsAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

public class RankingHolder extends BaseHolder<RankingItemBinding, RankingsAdapter> {

    ////////////
    // object //
    ////////////

    private final User loggedUser;

    /**
     * Copied once from the adapter in the constructor, so the adapter's getters must already
     * return their final values when rows are created.
     */
    private final Season season;
    private final Rank userRank;
    private final Ladder ladder;

    ////////////////////////////////////////////////////////////
    // CONSTRUCTOR /////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    public RankingHolder(
            RankingItemBinding binding,
            RankingsAdapter adapter,
            User loggedUser
    )
    {
        super(binding, adapter);

        this.loggedUser = loggedUser;

        season = getAdapter().getSeason();
        userRank = getAdapter().getUserRank();
        ladder = getAdapter().getLadder();
    }

    ////////////////////////////////////////////////////////////
    // METHODS /////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    public void bind(Rank item, int position, OnItemClickListener<Rank> listener)
    {
        // Each step sets both branches of its colors and visibility, because a recycled row keeps
        // whatever the previous item left on it.
        addPosition(item, position, getBinding().fanPos);
        addImage(item, getBinding().fanImage);
        addUserName(item, getBinding().fanName);
        addPoints(item, getBinding().fanPoints);
        addBackground(item, getItemView());

        // A new listener is installed on each bind, so a recycled row reports its current item and
        // not the one it first showed. With a null listener, clicks do nothing.
        getItemView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.onItemClick(item);
                }
            }

        });
    }

    ////////////////////////////////////////////////////////////
    // POSITION ////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void addPosition(Rank item, int position, MaterialTextView fanPos)
    {

        // <Fields>
        if (item == null || fanPos == null)
        {
            return;
        }

        // Position is zero-based, so the first row (position 0) shows "1".
        fanPos.setText(String.valueOf(position + 1));


        // The signed-in user's row gets white text to match the colored background set in
        // addBackground. Other rows use neutral_700.
        if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId()))
        {
            fanPos.setTextColor(Color.WHITE);
        }
        else
        {
            fanPos.setTextColor(ContextCompat.getColor(fanPos.getContext(), R.color.neutral_700));
        }

    }

    ////////////////////////////////////////////////////////////
    // RANKING IMAGE ///////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void addImage(Rank item, AppCompatImageView fanImage)
    {
        // <Fields>
        if (item == null || fanImage == null)
        {
            return;
        }

        Avatar avatar = item.getAvatar();

        String avatarUrl;
        // Prefers the largest avatar available: large, then medium, then small, then the generic
        // image URL, skipping null or empty strings. Without an avatar or any usable URL, it falls
        // back to the Rank's photo, which may itself be empty.
        if (avatar != null && !TextUtils.isEmpty(avatar.getLargeUrl()))
        {
            avatarUrl = avatar.getLargeUrl();
        }
        else if (avatar != null && !TextUtils.isEmpty(avatar.getMediumUrl()))
        {
            avatarUrl = avatar.getMediumUrl();
        }
        else if (avatar != null && !TextUtils.isEmpty(avatar.getSmallUrl()))
        {
            avatarUrl = avatar.getSmallUrl();
        }
        else if (avatar != null && !TextUtils.isEmpty(avatar.getImageUrl()))
        {
            avatarUrl = avatar.getImageUrl();
        }
        else
        {
            avatarUrl = item.getPhoto();
        }

        AppImageLoad.getInstance().user(
                avatarUrl,
                fanImage,
                AppImageLoad.USER_DEFAULT_SIZE,
                true);
    }

    ////////////////////////////////////////////////////////////
    // USER NAME ///////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void addUserName(Rank item, MaterialTextView fanName)
    {
        // <Fields>
        if (item == null || fanName == null)
        {
            return;
        }

        // <Name>
        if (!TextUtils.isEmpty(item.getUsername()))
        {
            fanName.setText(String.valueOf(item.getUsername()));
        }
        else
        {
            // Cleared explicitly, so a recycled row never keeps the previous user's name.
            fanName.setText("");
        }

        // <Colors>
        if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId()))
        {
            fanName.setTextColor(Color.WHITE);
        }
        else
        {
            fanName.setTextColor(ContextCompat.getColor(fanName.getContext(), R.color.neutral_700));
        }
    }

    ////////////////////////////////////////////////////////////
    // POINTS //////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void addPoints(Rank item, MaterialTextView fanPoints)
    {
        // <Fields>
        if (item == null || fanPoints == null)
        {
            return;
        }

        // <Points>
        BigDecimal points = item.getPoints();
        // A null points value hides the field. VISIBLE is set again on the other branch because a
        // recycled row may have been hidden.
        if (points != null)
        {
            fanPoints.setVisibility(View.VISIBLE);

            // intValue drops any fraction, and MessageFormat formats the number with the default
            // locale's grouping. So 1250.9 points become "1,250" plus a space and the points_pts
            // text in an English locale.
            String value = MessageFormat.format(
                    "{0} {1}",
                    points.intValue(),
                    getBaseScreen().getString(R.string.points_pts)
            );

            fanPoints.setText(value);
        }
        else
        {
            fanPoints.setVisibility(View.GONE);
        }

        // <Colors>
        if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId()))
        {
            fanPoints.setTextColor(Color.WHITE);
        }
        else
        {
            fanPoints.setTextColor(ContextCompat.getColor(fanPoints.getContext(), R.color.neutral_700));
        }
    }

    ////////////////////////////////////////////////////////////
    // BACKGROUND //////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void addBackground(Rank item, View itemView)
    {
        // <Fields>
        if (item == null || itemView == null)
        {
            return;
        }

        // Uses the same current-user test as the text colors: the organization's secondary color
        // for the signed-in user, and transparent for others so recycled rows lose the highlight.
        if (GlobalUser.getInstance().isCurrentUser(item.getIdentityId()))
        {
            GlobalBRBinding.BR_secondaryColorAsBg(itemView, GlobalOrganization.getInstance().getAWSOrganization());
        }
        else
        {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    ////////////////////////////////////////////////////////////
    // LEVEL ///////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private String getLevel(Rank item, Ladder ladder)
    {
        // <Fields>
        if (item == null)
        {
            // A null Rank has no level. Null is also returned when the ladder is null or has no
            // levels.
            return null;
        }

        // Missing points count as 0, so such a Rank falls into whichever level's range contains 0.
        int points = item.getPoints() != null ? item.getPoints().intValue() : 0;
        String level = null;

        // <Level>
        if (ladder != null && ladder.getLevels() != null && !ladder.getLevels().isEmpty())
        {
            List<LadderLevelsItem> ladderLevels = ladder.getLevels();
            // Ranges are inclusive at both ends, and the loop does not stop at a match, so with
            // overlapping levels the last matching one wins. For example, 100 points with levels
            // 0–100 and 100–200 yields the second title.
            for (LadderLevelsItem ladderLevel : ladderLevels)
            {
                if (points >= ladderLevel.getMin().intValue() && points <= ladderLevel.getMax().intValue())
                {
                    level = ladderLevel.getTitle();
                }
            }
            if (TextUtils.isEmpty(level))
            {
                level = ladderLevels.get(9).getTitle();
            }
        }

        return level;
    }

}
