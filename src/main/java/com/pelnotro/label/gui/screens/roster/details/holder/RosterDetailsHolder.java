/*
 * Fills one full-page player detail card from a Player model: photos, names, number, position,
 * nationality, two stat lists, social buttons and a biography. bind is the single entry point. It
 * calls the helpers in a fixed order, and each one writes its views or hides them when its part of
 * the model is missing or empty. Stat rows are first built as RoasterStats lists, then pushed into
 * nested RecyclerViews. Those nested adapters are created on the first bind and refreshed with new
 * lists on later binds of the recycled holder.
 */
package com.pelnotro.label.gui.screens.roster.details.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sdk.model.PlayerPhotos;
import com.telranor.sdk.model.PlayerSocial;
import com.telranor.sdk.model.PlayerStats;
import com.telranor.sdk.model.PlayerStatsInfo;
import com.telranor.sdk.model.PlayerTeam;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RosterDetailItemBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.screens.roster.details.adapter.RosterDetailsAdapter;
import com.pelnotro.label.gui.screens.roster.details.adapter.RosterStatsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.models.RoasterStats;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RosterDetailsHolder extends BaseHolder<RosterDetailItemBinding, RosterDetailsAdapter> {

    public RosterDetailsHolder(RosterDetailItemBinding binding, RosterDetailsAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(Player item, int position) {
        // Holders are recycled between players, so the scroll position left by a previous player
        // is reset to the top.
        getBinding().roasterParent.scrollTo(0, 0);
        // The swipe hint is hidden only on the last page; with 4 players, position 3 hides it and
        // positions 0 to 2 show it.
        getBinding().roasterSwipe.setVisibility(position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        addRoasterMvp(item.getPhotos(), getBinding().roasterMvpImage);
        addRoasterImage(item.getPhotos(), getBinding().roasterImage);
        addNationality(item.getPersonal(), getBinding().roasterNationality);
        addRoasterNumber(item.getTeam(), getBinding().roasterNumber);
        addRoasterFirstName(item.getPersonal(), getBinding().roasterFirstName);
        addRoasterLastName(item.getPersonal(), getBinding().roasterLastName);
        addRoasterPosition(item.getTeam(), getBinding().roasterPosition);
        // The personal list is rebuilt on every bind, so a recycled holder never shows the
        // previous player's rows.
        addRoasterStatsPersonal(getRoasterStatsPersonal(item), getBinding().roasterStatsPersonal);
        addRoasetrSocial(item.getSocial(), getBinding());
        // Kept in a local because the divider check at the end of bind needs to know whether this
        // list is empty.
        List<RoasterStats> roasterStatsPerformance = getRoasterStatsPerformance(item);
        addRoasterStatsPerformance(roasterStatsPerformance, getBinding().roasterStatsPerformance);
        // Must run before the divider check, which reads the text this call writes into the bio
        // view.
        addRoasterBio(item.getTeam(), getBinding().roasterBioValue);
        // With a team start date, the label becomes the since-from string filled with the
        // four-digit year of that date. Without a team or a start date it falls back to the plain
        // biography label.
        getBinding().roasterBioLabel.setText((item.getTeam() != null && item.getTeam().getStartDate() != null) ? String.format(Locale.getDefault(), getBaseScreen().getString(R.string.roasters_since_from), AppDateUtils.DATE.fromMilliseconds(item.getTeam().getStartDate(), "yyyy")) : getBaseScreen().getString(R.string.roasters_biography));
        // The divider is hidden only when there are no performance stats and the bio text is
        // empty; either one alone keeps it visible.
        getBinding().itemDivider.setVisibility(roasterStatsPerformance.isEmpty() && TextUtils.isEmpty(getBinding().roasterBioValue.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The landscape photo is loaded without a placeholder. When photos is null or its body is
     * empty the image is cleared, so a recycled view does not keep the previous player's picture.
     */
    private void addRoasterMvp(PlayerPhotos photos, AppCompatImageView view) {
        if (photos != null && !TextUtils.isEmpty(photos.getBody()))
            AppImageLoad.getInstance().imageWithoutPlaceholder(
                    photos.getLandscape(),
                    view,
                    null,
                    false);
        else
            view.setImageDrawable(null);
    }

    /**
     * Loads the body photo, or clears the image on a null or empty body so a recycled view does
     * not show the previous player's photo.
     */
    private void addRoasterImage(PlayerPhotos photos, AppCompatImageView view) {
        if (photos != null && !TextUtils.isEmpty(photos.getBody()))
            AppImageLoad.getInstance().image(photos.getBody(), view, null,  false);
        else
            view.setImageDrawable(null);
    }

    /**
     * With a null team the number view is left untouched, so it keeps whatever text it already
     * had.
     */
    private void addRoasterNumber(PlayerTeam team, MaterialTextView view) {
        if (team != null)
            view.setText(team.getNumber());
    }

    /**
     * Passes the raw nationality to the translator as the fallback value; an empty raw nationality
     * writes an empty string instead.
     */
    private void addNationality(PlayerPersonal item, MaterialTextView view) {
        if (item != null)
            view.setText(!TextUtils.isEmpty(item.getNationality()) ? AppTranslateUtil.getInstance().getTranslatedValue(item.getNationalityTranslations(), item.getNationality()) : "");
    }

    /**
     * Trims the name and strips a leading digits-dash prefix, so "12- Sam" becomes "Sam". A
     * trailing space is appended to non-empty names, and an empty name writes an empty string.
     */
    private void addRoasterFirstName(PlayerPersonal item, MaterialTextView view) {
        if (item != null)
            view.setText(!TextUtils.isEmpty(item.getFirstName()) ? item.getFirstName().trim().replaceAll("^[0-9]+- *", "") + " " : "");
    }

    /**
     * Applies the same cleanup as the first name: trim, drop a leading digits-dash prefix, then
     * append a space.
     */
    private void addRoasterLastName(PlayerPersonal item, MaterialTextView view) {
        if (item != null)
            view.setText(!TextUtils.isEmpty(item.getLastName()) ? item.getLastName().trim().replaceAll("^[0-9]+- *", "") + " " : "");
    }

    /**
     * The translated position is trimmed and loses a leading prefix, so "3- Forward" shows as
     * "Forward".
     */
    private void addRoasterPosition(PlayerTeam team, MaterialTextView view) {
        if (team != null)
            view.setText(AppTranslateUtil.getInstance().getTranslatedValue(team.getPositionTranslations(), team.getPosition()).trim().replaceAll("^[0-9]+- *", ""));
    }

    /**
     * The layout manager, decoration and adapter are installed only on the first bind. Later binds
     * hand the new list to the existing adapter, which keeps decorations from piling up on the
     * recycled view.
     */
    private void addRoasterStatsPersonal(List<RoasterStats> stats, RecyclerView view) {
        if (view.getAdapter() == null) {
            view.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), RecyclerView.HORIZONTAL, false));
            view.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0)));
            view.setAdapter(new RosterStatsAdapter(RosterStatsAdapter.STATS_PERSONAL, stats));
        } else {
            ((RosterStatsAdapter) view.getAdapter()).onUpdate(stats);
        }
        // INVISIBLE, unlike GONE, keeps the empty row's space, so the layout below does not shift
        // when a player has no personal stats.
        view.setVisibility(stats.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Each network button is shown only when its handle is non-empty and is hidden otherwise; a
     * null social object hides all three. A tap prefers the installed app when it is present and
     * can take the intent. Otherwise it opens the web profile in a custom tab.
     */
    private void addRoasetrSocial(PlayerSocial playerSocial, RosterDetailItemBinding binding) {
        if (playerSocial != null) {
            if (!TextUtils.isEmpty(playerSocial.getFacebook())) {
                binding.roasterSocialFb.setVisibility(View.VISIBLE);
                binding.roasterSocialFb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "#" characters are removed from the handle and it is trimmed before it
                        // is appended to the profile address.
                        Uri uri = Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/" + playerSocial.getFacebook().replace("#", "").trim());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Both checks must pass: the package must be installed and some activity
                        // must resolve the intent. Otherwise the custom tab path is taken.
                        if (AppUtils.isAppInstalled("com.facebook.katana") && IntentUtils.isIntentAvailable(intent)) {
                            AppApplication.getCompactActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } else {
                            CustomTabs.getInstance().openCustomTab("https://www.facebook.com/" + playerSocial.getFacebook().replace("#", "").trim());
                        }
                    }
                });
            } else {
                binding.roasterSocialFb.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(playerSocial.getTwitter())) {
                binding.roasterSocialTwitter.setVisibility(View.VISIBLE);
                binding.roasterSocialTwitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The app link uses the raw handle, while the web fallback drops "@" and
                        // trims it.
                        intent.setData(Uri.parse("twitter://user?screen_name=" + playerSocial.getTwitter()));
                        // Pinning the package limits resolution to that app, so the availability
                        // check fails when that app cannot take the link.
                        intent.setPackage("com.twitter.android");
                        if (AppUtils.isAppInstalled("com.twitter.android") && IntentUtils.isIntentAvailable(intent)) {
                            AppApplication.getCompactActivity().startActivity(intent);
                        } else {
                            CustomTabs.getInstance().openCustomTab("https://twitter.com/" + playerSocial.getTwitter().replace("@", "").trim());
                        }
                    }
                });
            } else {
                binding.roasterSocialTwitter.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(playerSocial.getInstagram())) {
                binding.roasterSocialInstagram.setVisibility(View.VISIBLE);
                binding.roasterSocialInstagram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The web profile address doubles as the app link; with the package set it
                        // opens the app, and the fallback strips "@" before opening a custom tab.
                        intent.setData(Uri.parse("https://www.instagram.com/" + playerSocial.getInstagram()));
                        intent.setPackage("com.instagram.android");
                        if (AppUtils.isAppInstalled("com.instagram.android") && IntentUtils.isIntentAvailable(intent)) {
                            AppApplication.getCompactActivity().startActivity(intent);
                        } else {
                            CustomTabs.getInstance().openCustomTab("https://www.instagram.com/" + playerSocial.getInstagram().replace("@", "").trim());
                        }
                    }
                });
            } else {
                binding.roasterSocialInstagram.setVisibility(View.GONE);
            }
        } else {
            binding.roasterSocialFb.setVisibility(View.GONE);
            binding.roasterSocialTwitter.setVisibility(View.GONE);
            binding.roasterSocialInstagram.setVisibility(View.GONE);
        }
    }

    /**
     * The past text is translated, then rendered as HTML with tappable links. The bio view and its
     * parent are both hidden when the translated text is empty. A null team leaves these views as
     * they were.
     */
    private void addRoasterBio(PlayerTeam item, MaterialTextView view) {
        if (item != null) {
            String past = AppTranslateUtil.getInstance().getTranslatedValue(item.getPastTranslations(), item.getPast());
            view.setText(AppEncodeUtils.fromHtml(past));
            view.setVisibility(!TextUtils.isEmpty(past) ? View.VISIBLE : View.GONE);
            view.setText(HtmlCompat.fromHtml(past != null ? past : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
            // LinkMovementMethod makes links in the rendered HTML respond to taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            ((View) view.getParent()).setVisibility(!TextUtils.isEmpty(past) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Installed once per nested RecyclerView like the personal list, but laid out as a five-column
     * grid with 8 dp spacing. An empty list collapses the view with GONE.
     */
    private void addRoasterStatsPerformance(List<RoasterStats> stats, RecyclerView view) {
        if (view.getAdapter() == null) {
            view.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), RecyclerView.HORIZONTAL, false));
            view.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 5));
            view.addItemDecoration(new GridSpacingItemDecoration(5, ConvertUtils.dp2px(8), false));
            view.setAdapter(new RosterStatsAdapter(RosterStatsAdapter.STATS_PERFORMANCE, stats));
        } else {
            ((RosterStatsAdapter) view.getAdapter()).onUpdate(stats);
        }
        view.setVisibility(stats.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds up to three rows in a fixed order: birthday, weight, height. Each row is skipped when
     * its value is missing. Null personal data, or a null or zero birth date, produces no birthday
     * row.
     */
    private List<RoasterStats> getRoasterStatsPersonal(Player item) {
        List<RoasterStats> roasterStats = new ArrayList<>();
        PlayerPersonal personal = item.getPersonal();

        if (personal != null && personal.getBirthDate() != null && personal.getBirthDate() != 0) {
            Calendar dateOfBirth = Calendar.getInstance();
            // The millis returned by getCorrectDate drive the age calculation, while the displayed
            // date formats the raw birth date.
            dateOfBirth.setTimeInMillis(AppDateUtils.getCorrectDate(personal.getBirthDate()));
            int age = getAges(dateOfBirth.get(Calendar.YEAR), dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DAY_OF_MONTH));
            // The value reads as the formatted date followed by the age in parentheses, ending for
            // example in " (23)".
            roasterStats.add(new RoasterStats
                    (
                            AppApplication.getContext().getString(R.string.roasters_birthday),
                            AppDateUtils.DATE.fromMilliseconds(personal.getBirthDate(), "dd MMM yyyy") + " (" + age + ")",
                            R.drawable.roaster_birthday_icon
                    ));
        }

        if (personal != null && !TextUtils.isEmpty(personal.getWeight())) {
            roasterStats.add(new RoasterStats
                    (
                            AppApplication.getContext().getString(R.string.roasters_weight),
                            personal.getWeight(),
                            R.drawable.roaster_weight_icon
                    ));
        }

        if (personal != null && !TextUtils.isEmpty(personal.getHeight())) {
            roasterStats.add(new RoasterStats
                    (
                            AppApplication.getContext().getString(R.string.roasters_height),
                            personal.getHeight(),
                            R.drawable.roaster_height_icon
                    ));
        }

        return roasterStats;
    }

    /**
     * Adds one row per non-zero counter in a fixed order: goals against, matches, goals, points,
     * assists, penalties, saves, shots against. Each row passes icon id 0. A null stats or info
     * object yields an empty list, which hides the grid and can hide the divider.
     */
    private List<RoasterStats> getRoasterStatsPerformance(Player item) {
        List<RoasterStats> roasterStats = new ArrayList<>();

        PlayerStats roasterPerformance = item.getStats();
        if (roasterPerformance != null) {
            PlayerStatsInfo info = roasterPerformance.getInfo();
            if (info != null) {
                if (info.getGoalsAgainst() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_goals_against),
                                    String.valueOf(info.getGoalsAgainst()),
                                    0
                            ));
                }

                if (info.getMatches() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_matches),
                                    String.valueOf(info.getMatches()),
                                    0
                            ));
                }

                if (info.getGoals() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_goals),
                                    String.valueOf(info.getGoals()),
                                    0
                            ));
                }

                if (info.getPoints() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_points),
                                    String.valueOf(info.getPoints()),
                                    0
                            ));
                }

                if (info.getAssists() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_assists),
                                    String.valueOf(info.getAssists()),
                                    0
                            ));
                }

                if (info.getPenalties() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_penalties),
                                    String.valueOf(info.getPenalties()),
                                    0
                            ));
                }

                if (info.getSaves() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_saves),
                                    String.valueOf(info.getSaves()),
                                    0
                            ));
                }

                if (info.getShotsAgainst() != 0) {
                    roasterStats.add(new RoasterStats
                            (
                                    AppApplication.getContext().getString(R.string.roasters_shots_against),
                                    String.valueOf(info.getShotsAgainst()),
                                    0
                            ));
                }
            }
        }
        return roasterStats;
    }

    /**
     * Counts full years by subtracting the birth year from the current year, then taking one off
     * when the birthday has not come yet this year. For a birth month of 8, a current month of 3
     * and a year difference of 24, the result is 23. Months are zero-based Calendar values on both
     * sides, so the comparison stays consistent.
     */
    private int getAges(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // dob.set keeps the time of day from the current moment, but only year, month and day are
        // compared below.
        dob.set(year, month, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Birthday not reached yet this year
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
