/*
 * Creates the generated data binding object for a view inflated from one of this module's layouts.
 * It also answers the reverse lookup, from a tag string to a layout id, and names a handful of
 * integer ids. getDataBinder turns the incoming layout id into a dense internal id from 1 to 453
 * through INTERNAL_LAYOUT_ID_LOOKUP and requires the view to carry a tag. It then passes the
 * internal id to one of ten helpers, each owning a run of up to 50 ids, which checks the tag
 * string and constructs the matching BindingImpl. getLayoutId maps a tag string back to its layout
 * id through InnerLayoutIdLookup, and convertBrIdToString names the ids 0 to 4 held in
 * InnerBrLookup. All these tables are static, filled once when their class initialises and only
 * read afterwards, so a layout added or removed has to be changed in the lookup, in its helper
 * case and in InnerLayoutIdLookup together.
 */
package com.pelnotro.label;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.AccountEmailAddActionsBindingImpl;
import com.pelnotro.label.databinding.AccountEmailAddStep1BindingImpl;
import com.pelnotro.label.databinding.AccountEmailAddStep2BindingImpl;
import com.pelnotro.label.databinding.AccountEmailAddStep3BindingImpl;
import com.pelnotro.label.databinding.AdvertisingScreenBindingImpl;
import com.pelnotro.label.databinding.AppCompactWebFragmentBindingImpl;
import com.pelnotro.label.databinding.AppWebScreenBindingImpl;
import com.pelnotro.label.databinding.BottomNavigationViewBindingImpl;
import com.pelnotro.label.databinding.BusinessChatIncomingContainerBindingImpl;
import com.pelnotro.label.databinding.BusinessChatOutgoingContainerBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationScreenBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationTypeCardBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationTypeTxtBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationsFragmentBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationsItemBindingImpl;
import com.pelnotro.label.databinding.BusinessGoalItemBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginActionsBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginConsentItemBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginHeaderBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginResendBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep1BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep2BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep3BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep4BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep5BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep6BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep7BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep8BindingImpl;
import com.pelnotro.label.databinding.BusinessLogoutContentBindingImpl;
import com.pelnotro.label.databinding.BusinessNotificationsContentBindingImpl;
import com.pelnotro.label.databinding.BusinessSearchContentBindingImpl;
import com.pelnotro.label.databinding.BusinessUserCollapsedBindingImpl;
import com.pelnotro.label.databinding.BusinessUserExpandedBindingImpl;
import com.pelnotro.label.databinding.BusinessUserGoalItemBindingImpl;
import com.pelnotro.label.databinding.BusinessUserItemBindingImpl;
import com.pelnotro.label.databinding.BusinessUserScreenBindingImpl;
import com.pelnotro.label.databinding.BusinessUsersFragmentBindingImpl;
import com.pelnotro.label.databinding.CalendarActionsContentBindingImpl;
import com.pelnotro.label.databinding.CalendarBroadcasterContentBindingImpl;
import com.pelnotro.label.databinding.CalendarEndedTeamsContentBindingImpl;
import com.pelnotro.label.databinding.CalendarEventBottomContentBindingImpl;
import com.pelnotro.label.databinding.CalendarEventContainerBindingImpl;
import com.pelnotro.label.databinding.CalendarFilterChampionshipItemBindingImpl;
import com.pelnotro.label.databinding.CalendarFilterSeasonItemBindingImpl;
import com.pelnotro.label.databinding.CalendarFilterSeasonsContentBindingImpl;
import com.pelnotro.label.databinding.CalendarFragmentBindingImpl;
import com.pelnotro.label.databinding.CalendarGameEndedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameTennisEndedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameTennisFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameTennisOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameTennisUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyEndedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarHeaderContentBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameEndedBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarPastContainerBindingImpl;
import com.pelnotro.label.databinding.CalendarSectionHeaderBindingImpl;
import com.pelnotro.label.databinding.CalendarSetContentBindingImpl;
import com.pelnotro.label.databinding.CameraColorItemBindingImpl;
import com.pelnotro.label.databinding.CameraFontItemBindingImpl;
import com.pelnotro.label.databinding.CameraPreviewScreenBindingImpl;
import com.pelnotro.label.databinding.CameraScreenBindingImpl;
import com.pelnotro.label.databinding.CameraStickersScreenBindingImpl;
import com.pelnotro.label.databinding.CameraToolStickerItemBindingImpl;
import com.pelnotro.label.databinding.CameraTxtScreenBindingImpl;
import com.pelnotro.label.databinding.ChatAdminMessageBindingImpl;
import com.pelnotro.label.databinding.ChatDateContentBindingImpl;
import com.pelnotro.label.databinding.ChatUserMessageBindingImpl;
import com.pelnotro.label.databinding.ConsentsDialogBindingImpl;
import com.pelnotro.label.databinding.ConsentsItemBindingImpl;
import com.pelnotro.label.databinding.ConsentsLoadingContentBindingImpl;
import com.pelnotro.label.databinding.ConsentsScreenBindingImpl;
import com.pelnotro.label.databinding.DealItemBindingImpl;
import com.pelnotro.label.databinding.DealsFragmentBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountConfirmContentBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountMultiOrgItemBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountMultiOrgsContentBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountSsoExternalContentBindingImpl;
import com.pelnotro.label.databinding.EmailsManagerItemRowBindingImpl;
import com.pelnotro.label.databinding.EmailsManagerScreenBindingImpl;
import com.pelnotro.label.databinding.EventCenterActionsContentBindingImpl;
import com.pelnotro.label.databinding.EventCenterScreenBindingImpl;
import com.pelnotro.label.databinding.EventChatFragmentBindingImpl;
import com.pelnotro.label.databinding.EventGamesFragmentBindingImpl;
import com.pelnotro.label.databinding.EventHeaderGameItemBindingImpl;
import com.pelnotro.label.databinding.EventHeaderNonGameItemBindingImpl;
import com.pelnotro.label.databinding.EventHeaderSmallGameItemBindingImpl;
import com.pelnotro.label.databinding.EventHeaderSmallNonGameItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewCardItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewCardsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewChatBindingImpl;
import com.pelnotro.label.databinding.EventOverviewDescriptionBindingImpl;
import com.pelnotro.label.databinding.EventOverviewFragmentBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMTicketsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMoodBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMoodItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMoodPickerBindingImpl;
import com.pelnotro.label.databinding.EventOverviewPhotoItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewPhotosBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRateGraphItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRatePickerBindingImpl;
import com.pelnotro.label.databinding.EventOverviewResultItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewResultsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipateBindingImpl;
import com.pelnotro.label.databinding.EventOverviewSponsorBindingImpl;
import com.pelnotro.label.databinding.EventOverviewStatisticsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewSummaryBindingImpl;
import com.pelnotro.label.databinding.EventPhotoItemBindingImpl;
import com.pelnotro.label.databinding.EventPhotosScreenBindingImpl;
import com.pelnotro.label.databinding.EventStatsFragmentBindingImpl;
import com.pelnotro.label.databinding.EventTimeLineItemBindingImpl;
import com.pelnotro.label.databinding.EventTimelineFragmentBindingImpl;
import com.pelnotro.label.databinding.FavoriteItemContentBindingImpl;
import com.pelnotro.label.databinding.FavoritesCategoryContentBindingImpl;
import com.pelnotro.label.databinding.FavoritesFragmentBindingImpl;
import com.pelnotro.label.databinding.ForgotPasswordDataViewBindingImpl;
import com.pelnotro.label.databinding.ForgotPasswordScreenBindingImpl;
import com.pelnotro.label.databinding.GameItemPointsStatusBindingImpl;
import com.pelnotro.label.databinding.GameItemStatusBindingImpl;
import com.pelnotro.label.databinding.GameItemTypeBindingImpl;
import com.pelnotro.label.databinding.GameLineupDetailsNotPlayedBindingImpl;
import com.pelnotro.label.databinding.GameLineupDetailsPlayedBindingImpl;
import com.pelnotro.label.databinding.GameLineupItemBindingImpl;
import com.pelnotro.label.databinding.GameLineupPickCategoryBindingImpl;
import com.pelnotro.label.databinding.GameLineupPickCategoryChildBindingImpl;
import com.pelnotro.label.databinding.GameLineupPlayerBindingImpl;
import com.pelnotro.label.databinding.GameLineupScreenBindingImpl;
import com.pelnotro.label.databinding.GameMvpAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpPlayerItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpScreenBindingImpl;
import com.pelnotro.label.databinding.GamePollImgAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePollImgNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePollItemBindingImpl;
import com.pelnotro.label.databinding.GamePollScreenBindingImpl;
import com.pelnotro.label.databinding.GamePollTxtAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePollTxtNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePreadictionGraphItemBindingImpl;
import com.pelnotro.label.databinding.GamePredictionBottomContentBindingImpl;
import com.pelnotro.label.databinding.GamePredictionItemBindingImpl;
import com.pelnotro.label.databinding.GamePredictionLastGraphContentBindingImpl;
import com.pelnotro.label.databinding.GamePredictionScreenBindingImpl;
import com.pelnotro.label.databinding.GameQuizzImgAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzImgNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzScreenBindingImpl;
import com.pelnotro.label.databinding.GameQuizzTxtAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzTxtNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameRaffleItemBindingImpl;
import com.pelnotro.label.databinding.GameRafflePrizeItemBindingImpl;
import com.pelnotro.label.databinding.GameRaffleWinScreenBindingImpl;
import com.pelnotro.label.databinding.GamesDataFragmentBindingImpl;
import com.pelnotro.label.databinding.GamesFragmentBindingImpl;
import com.pelnotro.label.databinding.GeneralDialogLoadBindingImpl;
import com.pelnotro.label.databinding.GeneralHorizontalDividerContentBindingImpl;
import com.pelnotro.label.databinding.GeneralNoDataBindingImpl;
import com.pelnotro.label.databinding.GeneralProgressLoadBindingImpl;
import com.pelnotro.label.databinding.GeneralRecyclerViewBindingImpl;
import com.pelnotro.label.databinding.GeneralRestrictedContentBindingImpl;
import com.pelnotro.label.databinding.GeneralScreenBindingImpl;
import com.pelnotro.label.databinding.GeneralSponsorItemBindingImpl;
import com.pelnotro.label.databinding.GeneralVerticalDividerContentBindingImpl;
import com.pelnotro.label.databinding.HomeCardsBindingImpl;
import com.pelnotro.label.databinding.HomeCardsItemBindingImpl;
import com.pelnotro.label.databinding.HomeCustomAlternateBindingImpl;
import com.pelnotro.label.databinding.HomeCustomBindingImpl;
import com.pelnotro.label.databinding.HomeCustomCarouselBindingImpl;
import com.pelnotro.label.databinding.HomeCustomCarouselLandscapeBindingImpl;
import com.pelnotro.label.databinding.HomeCustomCarouselSquareBindingImpl;
import com.pelnotro.label.databinding.HomeCustomGridBindingImpl;
import com.pelnotro.label.databinding.HomeCustomGridChildBindingImpl;
import com.pelnotro.label.databinding.HomeCustomSingleLandscapeBindingImpl;
import com.pelnotro.label.databinding.HomeCustomSingleSquareBindingImpl;
import com.pelnotro.label.databinding.HomeFragmentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderActionsContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderFragmentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderGamesContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderMoreContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderNonGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderServicesContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderServicesItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderSmallFragmentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderSmallGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderSmallNonGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderTimerContentBindingImpl;
import com.pelnotro.label.databinding.HomeMatchItemBindingImpl;
import com.pelnotro.label.databinding.HomeMatchesBindingImpl;
import com.pelnotro.label.databinding.HomeNewsBindingImpl;
import com.pelnotro.label.databinding.HomeNewsCarouselSmallItemBindingImpl;
import com.pelnotro.label.databinding.HomeNewsCarouselWideItemBindingImpl;
import com.pelnotro.label.databinding.HomeNewsListSmallItemBindingImpl;
import com.pelnotro.label.databinding.HomeNewsListWideItemBindingImpl;
import com.pelnotro.label.databinding.HomePartnerItemBindingImpl;
import com.pelnotro.label.databinding.HomePartnersBindingImpl;
import com.pelnotro.label.databinding.HomePhotoItemBindingImpl;
import com.pelnotro.label.databinding.HomePhotosBindingImpl;
import com.pelnotro.label.databinding.HomeResultItemBindingImpl;
import com.pelnotro.label.databinding.HomeResultsBindingImpl;
import com.pelnotro.label.databinding.HomeRewardItemBindingImpl;
import com.pelnotro.label.databinding.HomeRewardsBindingImpl;
import com.pelnotro.label.databinding.HomeSocialsBindingImpl;
import com.pelnotro.label.databinding.HomeSocialsItemBindingImpl;
import com.pelnotro.label.databinding.HomeSponsorBindingImpl;
import com.pelnotro.label.databinding.HomeStoreBindingImpl;
import com.pelnotro.label.databinding.HomeStoreItemBindingImpl;
import com.pelnotro.label.databinding.HomeVideoItemBindingImpl;
import com.pelnotro.label.databinding.HomeVideosBindingImpl;
import com.pelnotro.label.databinding.InfoFragmentBindingImpl;
import com.pelnotro.label.databinding.InfoHeaderContentBindingImpl;
import com.pelnotro.label.databinding.InfoItemRowBindingImpl;
import com.pelnotro.label.databinding.InfoUserAchievementsContentBindingImpl;
import com.pelnotro.label.databinding.InfoUserFavoritesContentBindingImpl;
import com.pelnotro.label.databinding.InfoUserLadderContentBindingImpl;
import com.pelnotro.label.databinding.InfoUserScreenBindingImpl;
import com.pelnotro.label.databinding.InfoUserTicketingContentBindingImpl;
import com.pelnotro.label.databinding.IntroCustomFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroFavoriteItemContentBindingImpl;
import com.pelnotro.label.databinding.IntroFavoritesCategoryContentBindingImpl;
import com.pelnotro.label.databinding.IntroFavoritesFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroLocationFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroNotificationsFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroScreenBindingImpl;
import com.pelnotro.label.databinding.LineupPickScreenBindingImpl;
import com.pelnotro.label.databinding.MainBottomNavigationBindingImpl;
import com.pelnotro.label.databinding.MainRightNavigationBindingImpl;
import com.pelnotro.label.databinding.MainScreenBindingImpl;
import com.pelnotro.label.databinding.MyInfoBusinessEditProfileContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoDividerContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoEditProfileContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoEmailManagerContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoPrivacyContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoScreenBindingImpl;
import com.pelnotro.label.databinding.NewsFragmentBindingImpl;
import com.pelnotro.label.databinding.NewsLargeItemBindingImpl;
import com.pelnotro.label.databinding.NewsSmallItemBindingImpl;
import com.pelnotro.label.databinding.NotificationsClubContentBindingImpl;
import com.pelnotro.label.databinding.NotificationsEventContentBindingImpl;
import com.pelnotro.label.databinding.NotificationsGameContentBindingImpl;
import com.pelnotro.label.databinding.OfflineOptionItemBindingImpl;
import com.pelnotro.label.databinding.OfflineScreenBindingImpl;
import com.pelnotro.label.databinding.PartnerDetailsImageItemBindingImpl;
import com.pelnotro.label.databinding.PartnerDetailsInfoBindingImpl;
import com.pelnotro.label.databinding.PartnerDetailsScreenBindingImpl;
import com.pelnotro.label.databinding.PartnerInfoFragmentBindingImpl;
import com.pelnotro.label.databinding.PartnerItemBindingImpl;
import com.pelnotro.label.databinding.PartnerRewardItemBindingImpl;
import com.pelnotro.label.databinding.PartnerRewardsFragmentBindingImpl;
import com.pelnotro.label.databinding.PartnersCategoryContentBindingImpl;
import com.pelnotro.label.databinding.PartnersFragmentBindingImpl;
import com.pelnotro.label.databinding.PhotoGalleryItemBindingImpl;
import com.pelnotro.label.databinding.PhotoGalleryScreenBindingImpl;
import com.pelnotro.label.databinding.PhotoHeaderItemBindingImpl;
import com.pelnotro.label.databinding.PhotoItemBindingImpl;
import com.pelnotro.label.databinding.PhotoReportContentBindingImpl;
import com.pelnotro.label.databinding.PhotoReportUserBindingImpl;
import com.pelnotro.label.databinding.PhotosFragmentBindingImpl;
import com.pelnotro.label.databinding.ProfileAvatarHeaderContentBindingImpl;
import com.pelnotro.label.databinding.ProfileAvatarItemBindingImpl;
import com.pelnotro.label.databinding.ProfileAvatarScreenBindingImpl;
import com.pelnotro.label.databinding.ProfileBusinessEditContentBindingImpl;
import com.pelnotro.label.databinding.ProfileBusinessEditHeaderContentBindingImpl;
import com.pelnotro.label.databinding.ProfileBusinessEditScreenBindingImpl;
import com.pelnotro.label.databinding.ProfileEditContentBindingImpl;
import com.pelnotro.label.databinding.ProfileEditHeaderContentBindingImpl;
import com.pelnotro.label.databinding.ProfileEditScreenBindingImpl;
import com.pelnotro.label.databinding.ProfileGoalItemBindingImpl;
import com.pelnotro.label.databinding.ProfileImportPictureContentBindingImpl;
import com.pelnotro.label.databinding.RankingFragmentBindingImpl;
import com.pelnotro.label.databinding.RankingItemBindingImpl;
import com.pelnotro.label.databinding.RankingsFragmentBindingImpl;
import com.pelnotro.label.databinding.RegisterDataViewBindingImpl;
import com.pelnotro.label.databinding.RegisterScreenBindingImpl;
import com.pelnotro.label.databinding.ResetPasswordDataViewBindingImpl;
import com.pelnotro.label.databinding.ResetPasswordScreenBindingImpl;
import com.pelnotro.label.databinding.RestrictedContentBindingImpl;
import com.pelnotro.label.databinding.RewardActivateLoadingPopupBindingImpl;
import com.pelnotro.label.databinding.RewardBuyLoadingPopupBindingImpl;
import com.pelnotro.label.databinding.RewardBuySuccessPopupBindingImpl;
import com.pelnotro.label.databinding.RewardContactContentBindingImpl;
import com.pelnotro.label.databinding.RewardDescriptionContentBindingImpl;
import com.pelnotro.label.databinding.RewardEshopActivateScreenBindingImpl;
import com.pelnotro.label.databinding.RewardEshopBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardEshopPopup1BindingImpl;
import com.pelnotro.label.databinding.RewardEshopScreenBindingImpl;
import com.pelnotro.label.databinding.RewardExperienceBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardExperiencePopup1BindingImpl;
import com.pelnotro.label.databinding.RewardExperiencePopup2BindingImpl;
import com.pelnotro.label.databinding.RewardExperiencePopup3BindingImpl;
import com.pelnotro.label.databinding.RewardExperiencePopup4BindingImpl;
import com.pelnotro.label.databinding.RewardExperienceScreenBindingImpl;
import com.pelnotro.label.databinding.RewardHeaderContentBindingImpl;
import com.pelnotro.label.databinding.RewardHelpContentBindingImpl;
import com.pelnotro.label.databinding.RewardHelpItemBindingImpl;
import com.pelnotro.label.databinding.RewardHelpSmallItemBindingImpl;
import com.pelnotro.label.databinding.RewardOffersFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardOrderBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup1BindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup2BindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup3BindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup4BindingImpl;
import com.pelnotro.label.databinding.RewardOrderScreenBindingImpl;
import com.pelnotro.label.databinding.RewardStatusContactContentBindingImpl;
import com.pelnotro.label.databinding.RewardStatusEshopCodeBindingImpl;
import com.pelnotro.label.databinding.RewardStatusScreenBindingImpl;
import com.pelnotro.label.databinding.RewardStatusVoucherBarecodeBindingImpl;
import com.pelnotro.label.databinding.RewardStatusVoucherQrcodeBindingImpl;
import com.pelnotro.label.databinding.RewardTimeLeftContentBindingImpl;
import com.pelnotro.label.databinding.RewardTimeLeftSmallContentBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateBarecodeBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateNormalBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivatePopupBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateQrcodeBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateScreenBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherPopup1BindingImpl;
import com.pelnotro.label.databinding.RewardVoucherPopup2BindingImpl;
import com.pelnotro.label.databinding.RewardVoucherScreenBindingImpl;
import com.pelnotro.label.databinding.RewardsFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardsHistoryFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardsHistoryItemBindingImpl;
import com.pelnotro.label.databinding.RewardsOffersItemBindingImpl;
import com.pelnotro.label.databinding.RewardsPurchasedFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardsPurchasedItemBindingImpl;
import com.pelnotro.label.databinding.RewardsTabContentBindingImpl;
import com.pelnotro.label.databinding.RgpdConsentFragmentBindingImpl;
import com.pelnotro.label.databinding.RosterDetailItemBindingImpl;
import com.pelnotro.label.databinding.RosterDetailsScreenBindingImpl;
import com.pelnotro.label.databinding.RosterItemBindingImpl;
import com.pelnotro.label.databinding.RosterSearchItemBindingImpl;
import com.pelnotro.label.databinding.RosterSearchScreenBindingImpl;
import com.pelnotro.label.databinding.RosterStatsPerformanceItemBindingImpl;
import com.pelnotro.label.databinding.RosterStatsPersonalItemBindingImpl;
import com.pelnotro.label.databinding.RostersFragmentBindingImpl;
import com.pelnotro.label.databinding.RostersPositionContentBindingImpl;
import com.pelnotro.label.databinding.RsvpParticipantsFragmentBindingImpl;
import com.pelnotro.label.databinding.RsvpParticpantItemBindingImpl;
import com.pelnotro.label.databinding.RsvpSmallUserIconBindingImpl;
import com.pelnotro.label.databinding.SecondaryMenuCenteredItemBindingImpl;
import com.pelnotro.label.databinding.SecondaryMenuDividerItemBindingImpl;
import com.pelnotro.label.databinding.SecondaryMenuHeaderBindingImpl;
import com.pelnotro.label.databinding.SecondaryMenuItemBindingImpl;
import com.pelnotro.label.databinding.SignInBackSkipContentBindingImpl;
import com.pelnotro.label.databinding.SignInBusinessUpdateScreenBindingImpl;
import com.pelnotro.label.databinding.SignInEmailScreenBindingImpl;
import com.pelnotro.label.databinding.SignInFanUpdateScreenBindingImpl;
import com.pelnotro.label.databinding.SignInKeycloakScreenBindingImpl;
import com.pelnotro.label.databinding.SignInReach5ScreenBindingImpl;
import com.pelnotro.label.databinding.SignInScreenBindingImpl;
import com.pelnotro.label.databinding.SignInSocialContentBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanConsentItemBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanFooterBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanHeaderBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanStep1BindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanStep2BindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanStep3BindingImpl;
import com.pelnotro.label.databinding.SignOutBusinessScreenBindingImpl;
import com.pelnotro.label.databinding.SignOutKeycloakScreenBindingImpl;
import com.pelnotro.label.databinding.SignOutReach5ScreenBindingImpl;
import com.pelnotro.label.databinding.SnackBarFragmentBindingImpl;
import com.pelnotro.label.databinding.SnackBarLargeItemBindingImpl;
import com.pelnotro.label.databinding.SnackBarSectionContentBindingImpl;
import com.pelnotro.label.databinding.SnackBarSmallItemBindingImpl;
import com.pelnotro.label.databinding.SnackProductScreenBindingImpl;
import com.pelnotro.label.databinding.SocialBottomSheetFragmentBindingImpl;
import com.pelnotro.label.databinding.SocialDataFragmentBindingImpl;
import com.pelnotro.label.databinding.SocialFragmentBindingImpl;
import com.pelnotro.label.databinding.SocialItemBindingImpl;
import com.pelnotro.label.databinding.SocialMediaImageItemBindingImpl;
import com.pelnotro.label.databinding.SocialMediaLinkItemBindingImpl;
import com.pelnotro.label.databinding.SocialMediaPreviewContentBindingImpl;
import com.pelnotro.label.databinding.SocialMediaVideoItemBindingImpl;
import com.pelnotro.label.databinding.SplashScreenBindingImpl;
import com.pelnotro.label.databinding.StoreFragmentBindingImpl;
import com.pelnotro.label.databinding.StoreProductLargeItemBindingImpl;
import com.pelnotro.label.databinding.StoreProductScreenBindingImpl;
import com.pelnotro.label.databinding.StoreProductSmallItemBindingImpl;
import com.pelnotro.label.databinding.StoreSectionContentBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddContentBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddFloatContentBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddStepOneBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddStepThreeBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddStepTwoBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardFieldItemBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardFullScreenBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardItemBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardMoreInfoBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardMoreInfoItemBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardOrganizationItemBindingImpl;
import android.util.SparseIntArray;
import com.pelnotro.label.databinding.SubscriberCardResendStepOneBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardsFragmentBindingImpl;
import com.pelnotro.label.databinding.TicketDetailsItemBindingImpl;
import com.pelnotro.label.databinding.TicketDetailsScreenBindingImpl;
import com.pelnotro.label.databinding.TicketEventItemBindingImpl;
import com.pelnotro.label.databinding.TicketInfoItemBindingImpl;
import com.pelnotro.label.databinding.TicketItemBindingImpl;
import com.pelnotro.label.databinding.TicketMoreInfoBindingImpl;
import com.pelnotro.label.databinding.TicketMoreOptionsBindingImpl;
import com.pelnotro.label.databinding.TicketOptionDematerializeBindingImpl;
import com.pelnotro.label.databinding.TicketOptionDonateBindingImpl;
import com.pelnotro.label.databinding.TicketOptionLendBindingImpl;
import com.pelnotro.label.databinding.TicketOptionRenameBindingImpl;
import com.pelnotro.label.databinding.TicketOptionResellBankBindingImpl;
import com.pelnotro.label.databinding.TicketOptionScreenBindingImpl;
import com.pelnotro.label.databinding.TicketOptionSellBindingImpl;
import com.pelnotro.label.databinding.TicketOptionSellUpdateBindingImpl;
import com.pelnotro.label.databinding.TicketOptionTransferBindingImpl;
import com.pelnotro.label.databinding.TicketsAccountsContentBindingImpl;
import com.pelnotro.label.databinding.TicketsBarecodeFullScreenBindingImpl;
import com.pelnotro.label.databinding.TicketsEmailItemBindingImpl;
import com.pelnotro.label.databinding.TicketsFragmentBindingImpl;
import com.pelnotro.label.databinding.ToolbarAppBindingImpl;
import com.pelnotro.label.databinding.ToolbarAppBrandedBindingImpl;
import com.pelnotro.label.databinding.ToolbarContentBusinessBindingImpl;
import com.pelnotro.label.databinding.ToolbarContentLogoBindingImpl;
import com.pelnotro.label.databinding.ToolbarContentUserBindingImpl;
import com.pelnotro.label.databinding.UserAchievementItemBindingImpl;
import com.pelnotro.label.databinding.UserFavoriteItemBindingImpl;
import com.pelnotro.label.databinding.UserLevelItemBindingImpl;
import com.pelnotro.label.databinding.UserLevelsScreenBindingImpl;
import com.pelnotro.label.databinding.UserNotificationItemBindingImpl;
import com.pelnotro.label.databinding.UserNotificationsScreenBindingImpl;
import com.pelnotro.label.databinding.UserRankingScreenBindingImpl;
import com.pelnotro.label.databinding.UserRuleItemBindingImpl;
import com.pelnotro.label.databinding.UserRulesScreenBindingImpl;
import com.pelnotro.label.databinding.UserSettingsItemRowBindingImpl;
import com.pelnotro.label.databinding.UserSettingsLocationContentBindingImpl;
import com.pelnotro.label.databinding.UserSettingsNotificationsContentBindingImpl;
import com.pelnotro.label.databinding.UserSettingsScreenBindingImpl;
import com.pelnotro.label.databinding.UserTicketingBlockContentBindingImpl;
import com.pelnotro.label.databinding.UserTicketingBlockItemBindingImpl;
import com.pelnotro.label.databinding.UserTicketingItemBindingImpl;
import com.pelnotro.label.databinding.UserTicketingMItemBindingImpl;
import com.pelnotro.label.databinding.UserTicketingScreenBindingImpl;
import com.pelnotro.label.databinding.UserTransactionItemBindingImpl;
import com.pelnotro.label.databinding.UserTransactionsScreenBindingImpl;
import com.pelnotro.label.databinding.VideoDailyMotionScreenBindingImpl;
import com.pelnotro.label.databinding.VideoScreenBindingImpl;
import com.pelnotro.label.databinding.VideoYoutubeScreenBindingImpl;
import com.pelnotro.label.databinding.WebTvFragmentBindingImpl;
import com.pelnotro.label.databinding.WebTvItemBindingImpl;
import com.pelnotro.label.databinding.WebTvTagItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Overrides five DataBinderMapper methods and keeps no instance fields; every table it reads is
 * static, so all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks a view's tag and creates the matching generated binding for the layout ids 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case compares the expected tag with String.equals, so a tag of another type or a
    // different string fails and throws instead of binding the view to the wrong layout.
    switch(internalId) {
        // Internal ids start at 1 because SparseIntArray.get answers 0 for an unknown key;
        // R.layout.account_email_add_actions is keyed to 1, and (1 - 1) / 50 = 0 routes it here.
        case  1: {
          if ("layout/account_email_add_actions_0".equals(tag)) {
            return new AccountEmailAddActionsBindingImpl(component, view);
          }
          // Reached when the view's tag is not exactly the expected string; the message names the
          // layout and shows the tag that was received, which helps when a view was inflated from
          // a different layout.
          throw new IllegalArgumentException("The tag for account_email_add_actions is invalid. Received: " + tag);
        }
        // R.layout.account_email_add_step_1 is keyed to 2 in the lookup, and (2 - 1) / 50 = 0
        // routes it to this helper.
        case  2: {
          if ("layout/account_email_add_step_1_0".equals(tag)) {
            return new AccountEmailAddStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_email_add_step_1 is invalid. Received: " + tag);
        }
        // R.layout.account_email_add_step_2 is keyed to 3, so (3 - 1) / 50 = 0 brings it to this
        // helper.
        case  3: {
          if ("layout/account_email_add_step_2_0".equals(tag)) {
            return new AccountEmailAddStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_email_add_step_2 is invalid. Received: " + tag);
        }
        // R.layout.account_email_add_step_3 is keyed to 4; integer division gives (4 - 1) / 50 =
        // 0, the block of this helper.
        case  4: {
          if ("layout/account_email_add_step_3_0".equals(tag)) {
            return new AccountEmailAddStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_email_add_step_3 is invalid. Received: " + tag);
        }
        // R.layout.advertising_screen is keyed to 5, and (5 - 1) / 50 = 0 selects this helper.
        case  5: {
          if ("layout/advertising_screen_0".equals(tag)) {
            return new AdvertisingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertising_screen is invalid. Received: " + tag);
        }
        // R.layout.app_compact_web_fragment is keyed to 6; (6 - 1) / 50 = 0 sends it here.
        case  6: {
          if ("layout/app_compact_web_fragment_0".equals(tag)) {
            return new AppCompactWebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_compact_web_fragment is invalid. Received: " + tag);
        }
        // R.layout.app_web_screen is keyed to 7, and (7 - 1) / 50 = 0 routes it to this helper.
        case  7: {
          if ("layout/app_web_screen_0".equals(tag)) {
            return new AppWebScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_web_screen is invalid. Received: " + tag);
        }
        // R.layout.bottom_navigation_view is keyed to 8; (8 - 1) / 50 = 0 picks this helper.
        case  8: {
          if ("layout/bottom_navigation_view_0".equals(tag)) {
            return new BottomNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
        }
        // R.layout.business_chat_incoming_container is keyed to 9, and (9 - 1) / 50 = 0 brings it
        // here.
        case  9: {
          if ("layout/business_chat_incoming_container_0".equals(tag)) {
            return new BusinessChatIncomingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_chat_incoming_container is invalid. Received: " + tag);
        }
        // R.layout.business_chat_outgoing_container is keyed to 10; (10 - 1) / 50 = 0 keeps it in
        // block 0.
        case  10: {
          if ("layout/business_chat_outgoing_container_0".equals(tag)) {
            return new BusinessChatOutgoingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_chat_outgoing_container is invalid. Received: " + tag);
        }
        // R.layout.business_conversation_screen is keyed to 11, so (11 - 1) / 50 = 0 routes it to
        // this helper.
        case  11: {
          if ("layout/business_conversation_screen_0".equals(tag)) {
            return new BusinessConversationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversation_screen is invalid. Received: " + tag);
        }
        // R.layout.business_conversation_type_card is keyed to 12; (12 - 1) / 50 = 0 selects this
        // helper.
        case  12: {
          if ("layout/business_conversation_type_card_0".equals(tag)) {
            return new BusinessConversationTypeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversation_type_card is invalid. Received: " + tag);
        }
        // R.layout.business_conversation_type_txt is keyed to 13, and (13 - 1) / 50 = 0 sends it
        // here.
        case  13: {
          if ("layout/business_conversation_type_txt_0".equals(tag)) {
            return new BusinessConversationTypeTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversation_type_txt is invalid. Received: " + tag);
        }
        // R.layout.business_conversations_fragment is keyed to 14; (14 - 1) / 50 = 0 routes it to
        // this helper.
        case  14: {
          if ("layout/business_conversations_fragment_0".equals(tag)) {
            return new BusinessConversationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversations_fragment is invalid. Received: " + tag);
        }
        // R.layout.business_conversations_item is keyed to 15, and (15 - 1) / 50 = 0 brings it to
        // block 0.
        case  15: {
          if ("layout/business_conversations_item_0".equals(tag)) {
            return new BusinessConversationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversations_item is invalid. Received: " + tag);
        }
        // R.layout.business_goal_item is keyed to 16; (16 - 1) / 50 = 0 picks this helper.
        case  16: {
          if ("layout/business_goal_item_0".equals(tag)) {
            return new BusinessGoalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_goal_item is invalid. Received: " + tag);
        }
        // R.layout.business_login_actions is keyed to 17, so (17 - 1) / 50 = 0 routes it here.
        case  17: {
          if ("layout/business_login_actions_0".equals(tag)) {
            return new BusinessLoginActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_actions is invalid. Received: " + tag);
        }
        // R.layout.business_login_consent_item is keyed to 18; (18 - 1) / 50 = 0 selects this
        // helper.
        case  18: {
          if ("layout/business_login_consent_item_0".equals(tag)) {
            return new BusinessLoginConsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_consent_item is invalid. Received: " + tag);
        }
        // R.layout.business_login_header is keyed to 19, and (19 - 1) / 50 = 0 sends it here.
        case  19: {
          if ("layout/business_login_header_0".equals(tag)) {
            return new BusinessLoginHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_header is invalid. Received: " + tag);
        }
        // R.layout.business_login_resend is keyed to 20; (20 - 1) / 50 = 0 keeps it in this
        // helper's block.
        case  20: {
          if ("layout/business_login_resend_0".equals(tag)) {
            return new BusinessLoginResendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_resend is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_1 is keyed to 21, and (21 - 1) / 50 = 0 routes it to this
        // helper.
        case  21: {
          if ("layout/business_login_step_1_0".equals(tag)) {
            return new BusinessLoginStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_1 is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_2 is keyed to 22; (22 - 1) / 50 = 0 brings it here.
        case  22: {
          if ("layout/business_login_step_2_0".equals(tag)) {
            return new BusinessLoginStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_2 is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_3 is keyed to 23, so (23 - 1) / 50 = 0 selects this helper.
        case  23: {
          if ("layout/business_login_step_3_0".equals(tag)) {
            return new BusinessLoginStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_3 is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_4 is keyed to 24; (24 - 1) / 50 = 0 routes it to block 0.
        case  24: {
          if ("layout/business_login_step_4_0".equals(tag)) {
            return new BusinessLoginStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_4 is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_5 is keyed to 25, and (25 - 1) / 50 = 0 sends it here.
        case  25: {
          if ("layout/business_login_step_5_0".equals(tag)) {
            return new BusinessLoginStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_5 is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_6 is keyed to 26; (26 - 1) / 50 = 0 picks this helper.
        case  26: {
          if ("layout/business_login_step_6_0".equals(tag)) {
            return new BusinessLoginStep6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_6 is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_7 is keyed to 27, and (27 - 1) / 50 = 0 routes it here.
        case  27: {
          if ("layout/business_login_step_7_0".equals(tag)) {
            return new BusinessLoginStep7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_7 is invalid. Received: " + tag);
        }
        // R.layout.business_login_step_8 is keyed to 28; (28 - 1) / 50 = 0 keeps it in this
        // helper.
        case  28: {
          if ("layout/business_login_step_8_0".equals(tag)) {
            return new BusinessLoginStep8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_8 is invalid. Received: " + tag);
        }
        // R.layout.business_logout_content is keyed to 29, so (29 - 1) / 50 = 0 selects this
        // helper.
        case  29: {
          if ("layout/business_logout_content_0".equals(tag)) {
            return new BusinessLogoutContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_logout_content is invalid. Received: " + tag);
        }
        // R.layout.business_notifications_content is keyed to 30; (30 - 1) / 50 = 0 routes it
        // here.
        case  30: {
          if ("layout/business_notifications_content_0".equals(tag)) {
            return new BusinessNotificationsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_notifications_content is invalid. Received: " + tag);
        }
        // R.layout.business_search_content is keyed to 31, and (31 - 1) / 50 = 0 brings it to this
        // helper.
        case  31: {
          if ("layout/business_search_content_0".equals(tag)) {
            return new BusinessSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_search_content is invalid. Received: " + tag);
        }
        // R.layout.business_user_collapsed is keyed to 32; (32 - 1) / 50 = 0 sends it here.
        case  32: {
          if ("layout/business_user_collapsed_0".equals(tag)) {
            return new BusinessUserCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_collapsed is invalid. Received: " + tag);
        }
        // R.layout.business_user_expanded is keyed to 33, and (33 - 1) / 50 = 0 selects this
        // helper.
        case  33: {
          if ("layout/business_user_expanded_0".equals(tag)) {
            return new BusinessUserExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_expanded is invalid. Received: " + tag);
        }
        // R.layout.business_user_goal_item is keyed to 34; (34 - 1) / 50 = 0 routes it to block 0.
        case  34: {
          if ("layout/business_user_goal_item_0".equals(tag)) {
            return new BusinessUserGoalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_goal_item is invalid. Received: " + tag);
        }
        // R.layout.business_user_item is keyed to 35, so (35 - 1) / 50 = 0 picks this helper.
        case  35: {
          if ("layout/business_user_item_0".equals(tag)) {
            return new BusinessUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_item is invalid. Received: " + tag);
        }
        // R.layout.business_user_screen is keyed to 36; (36 - 1) / 50 = 0 brings it here.
        case  36: {
          if ("layout/business_user_screen_0".equals(tag)) {
            return new BusinessUserScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_screen is invalid. Received: " + tag);
        }
        // R.layout.business_users_fragment is keyed to 37, and (37 - 1) / 50 = 0 routes it to this
        // helper.
        case  37: {
          if ("layout/business_users_fragment_0".equals(tag)) {
            return new BusinessUsersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_users_fragment is invalid. Received: " + tag);
        }
        // R.layout.calendar_actions_content is keyed to 38; (38 - 1) / 50 = 0 selects this helper.
        case  38: {
          if ("layout/calendar_actions_content_0".equals(tag)) {
            return new CalendarActionsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_actions_content is invalid. Received: " + tag);
        }
        // R.layout.calendar_broadcaster_content is keyed to 39, and (39 - 1) / 50 = 0 sends it
        // here.
        case  39: {
          if ("layout/calendar_broadcaster_content_0".equals(tag)) {
            return new CalendarBroadcasterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_broadcaster_content is invalid. Received: " + tag);
        }
        // R.layout.calendar_ended_teams_content is keyed to 40; (40 - 1) / 50 = 0 keeps it in
        // block 0.
        case  40: {
          if ("layout/calendar_ended_teams_content_0".equals(tag)) {
            return new CalendarEndedTeamsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_ended_teams_content is invalid. Received: " + tag);
        }
        // R.layout.calendar_event_bottom_content is keyed to 41, so (41 - 1) / 50 = 0 routes it
        // here.
        case  41: {
          if ("layout/calendar_event_bottom_content_0".equals(tag)) {
            return new CalendarEventBottomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_bottom_content is invalid. Received: " + tag);
        }
        // R.layout.calendar_event_container is keyed to 42; (42 - 1) / 50 = 0 picks this helper.
        case  42: {
          if ("layout/calendar_event_container_0".equals(tag)) {
            return new CalendarEventContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_container is invalid. Received: " + tag);
        }
        // R.layout.calendar_filter_championship_item is keyed to 43, and (43 - 1) / 50 = 0 brings
        // it here.
        case  43: {
          if ("layout/calendar_filter_championship_item_0".equals(tag)) {
            return new CalendarFilterChampionshipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_filter_championship_item is invalid. Received: " + tag);
        }
        // R.layout.calendar_filter_season_item is keyed to 44; (44 - 1) / 50 = 0 selects this
        // helper.
        case  44: {
          if ("layout/calendar_filter_season_item_0".equals(tag)) {
            return new CalendarFilterSeasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_filter_season_item is invalid. Received: " + tag);
        }
        // R.layout.calendar_filter_seasons_content is keyed to 45, and (45 - 1) / 50 = 0 routes it
        // to block 0.
        case  45: {
          if ("layout/calendar_filter_seasons_content_0".equals(tag)) {
            return new CalendarFilterSeasonsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_filter_seasons_content is invalid. Received: " + tag);
        }
        // R.layout.calendar_fragment is keyed to 46; (46 - 1) / 50 = 0 sends it here.
        case  46: {
          if ("layout/calendar_fragment_0".equals(tag)) {
            return new CalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
        }
        // R.layout.calendar_game_ended is keyed to 47, so (47 - 1) / 50 = 0 picks this helper.
        case  47: {
          if ("layout/calendar_game_ended_0".equals(tag)) {
            return new CalendarGameEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_ended is invalid. Received: " + tag);
        }
        // R.layout.calendar_game_focused is keyed to 48; (48 - 1) / 50 = 0 routes it here.
        case  48: {
          if ("layout/calendar_game_focused_0".equals(tag)) {
            return new CalendarGameFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_focused is invalid. Received: " + tag);
        }
        // R.layout.calendar_game_ongoing is keyed to 49, and (49 - 1) / 50 = 0 selects this
        // helper.
        case  49: {
          if ("layout/calendar_game_ongoing_0".equals(tag)) {
            return new CalendarGameOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_ongoing is invalid. Received: " + tag);
        }
        // Last id of block 0: R.layout.calendar_game_tennis_ended is keyed to 50, and (50 - 1) /
        // 50 = 0, whereas 50 / 50 without the subtraction would give 1 and reach the wrong helper.
        case  50: {
          if ("layout/calendar_game_tennis_ended_0".equals(tag)) {
            return new CalendarGameTennisEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_tennis_ended is invalid. Received: " + tag);
        }
    }
    // An id outside 1 to 50 has no case in this switch and falls through to null, which
    // getDataBinder returns unchanged to its caller.
    return null;
  }


  /**
   * Maps layout identifiers 51 to 100 to their generated binding implementations,
   * validating each view's tag; returns null for any other identifier.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The same tag check repeats for each case; the expected string is the layout name with a
    // "layout/" prefix and a "_0" suffix, exactly as it is stored in InnerLayoutIdLookup.
    switch(internalId) {
          // First id of block 1: R.layout.calendar_game_tennis_focused is keyed to 51, and (51 -
          // 1) / 50 = 1 routes it to this helper.
          case  51: {
          if ("layout/calendar_game_tennis_focused_0".equals(tag)) {
            return new CalendarGameTennisFocusedBindingImpl(component, view);
          }
          // Thrown for any tag that differs from the expected string, including a tag set by other
          // code; getDataBinder has already rejected a null tag, so the received value shown here
          // is never null.
          throw new IllegalArgumentException("The tag for calendar_game_tennis_focused is invalid. Received: " + tag);
        }
          // R.layout.calendar_game_tennis_ongoing is keyed to 52; (52 - 1) / 50 = 1 selects this
          // helper.
          case  52: {
          if ("layout/calendar_game_tennis_ongoing_0".equals(tag)) {
            return new CalendarGameTennisOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_tennis_ongoing is invalid. Received: " + tag);
        }
          // R.layout.calendar_game_tennis_upcoming is keyed to 53, and (53 - 1) / 50 = 1 sends it
          // here.
          case  53: {
          if ("layout/calendar_game_tennis_upcoming_0".equals(tag)) {
            return new CalendarGameTennisUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_tennis_upcoming is invalid. Received: " + tag);
        }
          // R.layout.calendar_game_upcoming is keyed to 54; (54 - 1) / 50 = 1 routes it to block
          // 1.
          case  54: {
          if ("layout/calendar_game_upcoming_0".equals(tag)) {
            return new CalendarGameUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_upcoming is invalid. Received: " + tag);
        }
          // R.layout.calendar_game_volley_ended is keyed to 55, so (55 - 1) / 50 = 1 picks this
          // helper.
          case  55: {
          if ("layout/calendar_game_volley_ended_0".equals(tag)) {
            return new CalendarGameVolleyEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_ended is invalid. Received: " + tag);
        }
          // R.layout.calendar_game_volley_focused is keyed to 56; (56 - 1) / 50 = 1 brings it
          // here.
          case  56: {
          if ("layout/calendar_game_volley_focused_0".equals(tag)) {
            return new CalendarGameVolleyFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_focused is invalid. Received: " + tag);
        }
          // R.layout.calendar_game_volley_ongoing is keyed to 57, and (57 - 1) / 50 = 1 selects
          // this helper.
          case  57: {
          if ("layout/calendar_game_volley_ongoing_0".equals(tag)) {
            return new CalendarGameVolleyOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_ongoing is invalid. Received: " + tag);
        }
          // R.layout.calendar_game_volley_upcoming is keyed to 58; (58 - 1) / 50 = 1 routes it
          // here.
          case  58: {
          if ("layout/calendar_game_volley_upcoming_0".equals(tag)) {
            return new CalendarGameVolleyUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_upcoming is invalid. Received: " + tag);
        }
          // R.layout.calendar_header_content is keyed to 59, and (59 - 1) / 50 = 1 sends it to
          // this helper.
          case  59: {
          if ("layout/calendar_header_content_0".equals(tag)) {
            return new CalendarHeaderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_header_content is invalid. Received: " + tag);
        }
          // R.layout.calendar_non_game_ended is keyed to 60; (60 - 1) / 50 = 1 keeps it in block
          // 1.
          case  60: {
          if ("layout/calendar_non_game_ended_0".equals(tag)) {
            return new CalendarNonGameEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_ended is invalid. Received: " + tag);
        }
          // R.layout.calendar_non_game_focused is keyed to 61, so (61 - 1) / 50 = 1 routes it
          // here.
          case  61: {
          if ("layout/calendar_non_game_focused_0".equals(tag)) {
            return new CalendarNonGameFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_focused is invalid. Received: " + tag);
        }
          // R.layout.calendar_non_game_ongoing is keyed to 62; (62 - 1) / 50 = 1 picks this
          // helper.
          case  62: {
          if ("layout/calendar_non_game_ongoing_0".equals(tag)) {
            return new CalendarNonGameOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_ongoing is invalid. Received: " + tag);
        }
          // R.layout.calendar_non_game_upcoming is keyed to 63, and (63 - 1) / 50 = 1 brings it
          // here.
          case  63: {
          if ("layout/calendar_non_game_upcoming_0".equals(tag)) {
            return new CalendarNonGameUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_upcoming is invalid. Received: " + tag);
        }
          // R.layout.calendar_past_container is keyed to 64; (64 - 1) / 50 = 1 selects this
          // helper.
          case  64: {
          if ("layout/calendar_past_container_0".equals(tag)) {
            return new CalendarPastContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_past_container is invalid. Received: " + tag);
        }
          // R.layout.calendar_section_header is keyed to 65, and (65 - 1) / 50 = 1 routes it to
          // block 1.
          case  65: {
          if ("layout/calendar_section_header_0".equals(tag)) {
            return new CalendarSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_section_header is invalid. Received: " + tag);
        }
          // R.layout.calendar_set_content is keyed to 66; (66 - 1) / 50 = 1 sends it here.
          case  66: {
          if ("layout/calendar_set_content_0".equals(tag)) {
            return new CalendarSetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_set_content is invalid. Received: " + tag);
        }
          // R.layout.camera_color_item is keyed to 67, so (67 - 1) / 50 = 1 picks this helper.
          case  67: {
          if ("layout/camera_color_item_0".equals(tag)) {
            return new CameraColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_color_item is invalid. Received: " + tag);
        }
          // R.layout.camera_font_item is keyed to 68; (68 - 1) / 50 = 1 routes it here.
          case  68: {
          if ("layout/camera_font_item_0".equals(tag)) {
            return new CameraFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_font_item is invalid. Received: " + tag);
        }
          // R.layout.camera_preview_screen is keyed to 69, and (69 - 1) / 50 = 1 selects this
          // helper.
          case  69: {
          if ("layout/camera_preview_screen_0".equals(tag)) {
            return new CameraPreviewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_preview_screen is invalid. Received: " + tag);
        }
          // R.layout.camera_screen is keyed to 70; (70 - 1) / 50 = 1 brings it to this helper.
          case  70: {
          if ("layout/camera_screen_0".equals(tag)) {
            return new CameraScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_screen is invalid. Received: " + tag);
        }
          // R.layout.camera_stickers_screen is keyed to 71, and (71 - 1) / 50 = 1 routes it here.
          case  71: {
          if ("layout/camera_stickers_screen_0".equals(tag)) {
            return new CameraStickersScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_stickers_screen is invalid. Received: " + tag);
        }
          // R.layout.camera_tool_sticker_item is keyed to 72; (72 - 1) / 50 = 1 keeps it in block
          // 1.
          case  72: {
          if ("layout/camera_tool_sticker_item_0".equals(tag)) {
            return new CameraToolStickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_tool_sticker_item is invalid. Received: " + tag);
        }
          // R.layout.camera_txt_screen is keyed to 73, so (73 - 1) / 50 = 1 sends it to this
          // helper.
          case  73: {
          if ("layout/camera_txt_screen_0".equals(tag)) {
            return new CameraTxtScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_txt_screen is invalid. Received: " + tag);
        }
          // R.layout.chat_admin_message is keyed to 74; (74 - 1) / 50 = 1 picks this helper.
          case  74: {
          if ("layout/chat_admin_message_0".equals(tag)) {
            return new ChatAdminMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_admin_message is invalid. Received: " + tag);
        }
          // R.layout.chat_date_content is keyed to 75, and (75 - 1) / 50 = 1 routes it here.
          case  75: {
          if ("layout/chat_date_content_0".equals(tag)) {
            return new ChatDateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_date_content is invalid. Received: " + tag);
        }
          // R.layout.chat_user_message is keyed to 76; (76 - 1) / 50 = 1 selects this helper.
          case  76: {
          if ("layout/chat_user_message_0".equals(tag)) {
            return new ChatUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_user_message is invalid. Received: " + tag);
        }
          // R.layout.consents_dialog is keyed to 77, and (77 - 1) / 50 = 1 brings it here.
          case  77: {
          if ("layout/consents_dialog_0".equals(tag)) {
            return new ConsentsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_dialog is invalid. Received: " + tag);
        }
          // R.layout.consents_item is keyed to 78; (78 - 1) / 50 = 1 routes it to block 1.
          case  78: {
          if ("layout/consents_item_0".equals(tag)) {
            return new ConsentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_item is invalid. Received: " + tag);
        }
          // R.layout.consents_loading_content is keyed to 79, so (79 - 1) / 50 = 1 picks this
          // helper.
          case  79: {
          if ("layout/consents_loading_content_0".equals(tag)) {
            return new ConsentsLoadingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_loading_content is invalid. Received: " + tag);
        }
          // R.layout.consents_screen is keyed to 80; (80 - 1) / 50 = 1 sends it here.
          case  80: {
          if ("layout/consents_screen_0".equals(tag)) {
            return new ConsentsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_screen is invalid. Received: " + tag);
        }
          // R.layout.deal_item is keyed to 81, and (81 - 1) / 50 = 1 selects this helper.
          case  81: {
          if ("layout/deal_item_0".equals(tag)) {
            return new DealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_item is invalid. Received: " + tag);
        }
          // R.layout.deals_fragment is keyed to 82; (82 - 1) / 50 = 1 routes it here.
          case  82: {
          if ("layout/deals_fragment_0".equals(tag)) {
            return new DealsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_fragment is invalid. Received: " + tag);
        }
          // R.layout.delete_account_confirm_content is keyed to 83, and (83 - 1) / 50 = 1 brings
          // it to this helper.
          case  83: {
          if ("layout/delete_account_confirm_content_0".equals(tag)) {
            return new DeleteAccountConfirmContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_confirm_content is invalid. Received: " + tag);
        }
          // R.layout.delete_account_multi_org_item is keyed to 84; (84 - 1) / 50 = 1 keeps it in
          // block 1.
          case  84: {
          if ("layout/delete_account_multi_org_item_0".equals(tag)) {
            return new DeleteAccountMultiOrgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_multi_org_item is invalid. Received: " + tag);
        }
          // R.layout.delete_account_multi_orgs_content is keyed to 85, so (85 - 1) / 50 = 1 routes
          // it here.
          case  85: {
          if ("layout/delete_account_multi_orgs_content_0".equals(tag)) {
            return new DeleteAccountMultiOrgsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_multi_orgs_content is invalid. Received: " + tag);
        }
          // R.layout.delete_account_sso_external_content is keyed to 86; (86 - 1) / 50 = 1 selects
          // this helper.
          case  86: {
          if ("layout/delete_account_sso_external_content_0".equals(tag)) {
            return new DeleteAccountSsoExternalContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_sso_external_content is invalid. Received: " + tag);
        }
          // R.layout.emails_manager_item_row is keyed to 87, and (87 - 1) / 50 = 1 sends it here.
          case  87: {
          if ("layout/emails_manager_item_row_0".equals(tag)) {
            return new EmailsManagerItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emails_manager_item_row is invalid. Received: " + tag);
        }
          // R.layout.emails_manager_screen is keyed to 88; (88 - 1) / 50 = 1 picks this helper.
          case  88: {
          if ("layout/emails_manager_screen_0".equals(tag)) {
            return new EmailsManagerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emails_manager_screen is invalid. Received: " + tag);
        }
          // R.layout.event_center_actions_content is keyed to 89, and (89 - 1) / 50 = 1 routes it
          // here.
          case  89: {
          if ("layout/event_center_actions_content_0".equals(tag)) {
            return new EventCenterActionsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_center_actions_content is invalid. Received: " + tag);
        }
          // R.layout.event_center_screen is keyed to 90; (90 - 1) / 50 = 1 brings it to this
          // helper.
          case  90: {
          if ("layout/event_center_screen_0".equals(tag)) {
            return new EventCenterScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_center_screen is invalid. Received: " + tag);
        }
          // R.layout.event_chat_fragment is keyed to 91, so (91 - 1) / 50 = 1 selects this helper.
          case  91: {
          if ("layout/event_chat_fragment_0".equals(tag)) {
            return new EventChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_chat_fragment is invalid. Received: " + tag);
        }
          // R.layout.event_games_fragment is keyed to 92; (92 - 1) / 50 = 1 routes it to block 1.
          case  92: {
          if ("layout/event_games_fragment_0".equals(tag)) {
            return new EventGamesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_games_fragment is invalid. Received: " + tag);
        }
          // R.layout.event_header_game_item is keyed to 93, and (93 - 1) / 50 = 1 sends it here.
          case  93: {
          if ("layout/event_header_game_item_0".equals(tag)) {
            return new EventHeaderGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_game_item is invalid. Received: " + tag);
        }
          // R.layout.event_header_non_game_item is keyed to 94; (94 - 1) / 50 = 1 picks this
          // helper.
          case  94: {
          if ("layout/event_header_non_game_item_0".equals(tag)) {
            return new EventHeaderNonGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_non_game_item is invalid. Received: " + tag);
        }
          // R.layout.event_header_small_game_item is keyed to 95, and (95 - 1) / 50 = 1 routes it
          // here.
          case  95: {
          if ("layout/event_header_small_game_item_0".equals(tag)) {
            return new EventHeaderSmallGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_small_game_item is invalid. Received: " + tag);
        }
          // R.layout.event_header_small_non_game_item is keyed to 96; (96 - 1) / 50 = 1 selects
          // this helper.
          case  96: {
          if ("layout/event_header_small_non_game_item_0".equals(tag)) {
            return new EventHeaderSmallNonGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_small_non_game_item is invalid. Received: " + tag);
        }
          // R.layout.event_overview_card_item is keyed to 97, so (97 - 1) / 50 = 1 brings it here.
          case  97: {
          if ("layout/event_overview_card_item_0".equals(tag)) {
            return new EventOverviewCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_card_item is invalid. Received: " + tag);
        }
          // R.layout.event_overview_cards is keyed to 98; (98 - 1) / 50 = 1 routes it to this
          // helper.
          case  98: {
          if ("layout/event_overview_cards_0".equals(tag)) {
            return new EventOverviewCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_cards is invalid. Received: " + tag);
        }
          // R.layout.event_overview_chat is keyed to 99, and (99 - 1) / 50 = 1 keeps it in block
          // 1.
          case  99: {
          if ("layout/event_overview_chat_0".equals(tag)) {
            return new EventOverviewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_chat is invalid. Received: " + tag);
        }
          // Last id of block 1: R.layout.event_overview_description is keyed to 100, and (100 - 1)
          // / 50 = 1, so it stays here rather than moving to internalGetViewDataBinding2.
          case  100: {
          if ("layout/event_overview_description_0".equals(tag)) {
            return new EventOverviewDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_description is invalid. Received: " + tag);
        }
      // This helper ends its switch with a default label instead of a trailing return; the effect
      // is the same, any id outside 51 to 100 gives null.
      default:
        return null;
    }
  }


  // Layout ids 101..150: checks the view's layout tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    // As in the other helpers, a binding is constructed only after the tag matches, so a view
    // inflated from a different layout never reaches a BindingImpl constructor.
    switch(internalId) {
        // First id of block 2: R.layout.event_overview_fragment is keyed to 101, and (101 - 1) /
        // 50 = 2 routes it to this helper.
        case 101: {
          if ("layout/event_overview_fragment_0".equals(tag)) {
            return new EventOverviewFragmentBindingImpl(bindingComponent, view);
          }
          // Reached when the tag belongs to another layout or is not a String; the received value
          // is appended so the mismatch shows in the exception text.
          throw new IllegalArgumentException("The tag for event_overview_fragment is invalid. Received: " + tag);
        }
        // R.layout.event_overview_m_tickets is keyed to 102; (102 - 1) / 50 = 2 selects this
        // helper.
        case 102: {
          if ("layout/event_overview_m_tickets_0".equals(tag)) {
            return new EventOverviewMTicketsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_m_tickets is invalid. Received: " + tag);
        }
        // R.layout.event_overview_mood is keyed to 103, and (103 - 1) / 50 = 2 sends it here.
        case 103: {
          if ("layout/event_overview_mood_0".equals(tag)) {
            return new EventOverviewMoodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_mood is invalid. Received: " + tag);
        }
        // R.layout.event_overview_mood_item is keyed to 104; (104 - 1) / 50 = 2 routes it to block
        // 2.
        case 104: {
          if ("layout/event_overview_mood_item_0".equals(tag)) {
            return new EventOverviewMoodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_mood_item is invalid. Received: " + tag);
        }
        // R.layout.event_overview_mood_picker is keyed to 105, so (105 - 1) / 50 = 2 picks this
        // helper.
        case 105: {
          if ("layout/event_overview_mood_picker_0".equals(tag)) {
            return new EventOverviewMoodPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_mood_picker is invalid. Received: " + tag);
        }
        // R.layout.event_overview_photo_item is keyed to 106; (106 - 1) / 50 = 2 brings it here.
        case 106: {
          if ("layout/event_overview_photo_item_0".equals(tag)) {
            return new EventOverviewPhotoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_photo_item is invalid. Received: " + tag);
        }
        // R.layout.event_overview_photos is keyed to 107, and (107 - 1) / 50 = 2 selects this
        // helper.
        case 107: {
          if ("layout/event_overview_photos_0".equals(tag)) {
            return new EventOverviewPhotosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_photos is invalid. Received: " + tag);
        }
        // R.layout.event_overview_rate_graph_item is keyed to 108; (108 - 1) / 50 = 2 routes it
        // here.
        case 108: {
          if ("layout/event_overview_rate_graph_item_0".equals(tag)) {
            return new EventOverviewRateGraphItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rate_graph_item is invalid. Received: " + tag);
        }
        // R.layout.event_overview_rate_picker is keyed to 109, and (109 - 1) / 50 = 2 sends it to
        // this helper.
        case 109: {
          if ("layout/event_overview_rate_picker_0".equals(tag)) {
            return new EventOverviewRatePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rate_picker is invalid. Received: " + tag);
        }
        // R.layout.event_overview_result_item is keyed to 110; (110 - 1) / 50 = 2 keeps it in
        // block 2.
        case 110: {
          if ("layout/event_overview_result_item_0".equals(tag)) {
            return new EventOverviewResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_result_item is invalid. Received: " + tag);
        }
        // R.layout.event_overview_results is keyed to 111, so (111 - 1) / 50 = 2 routes it here.
        case 111: {
          if ("layout/event_overview_results_0".equals(tag)) {
            return new EventOverviewResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_results is invalid. Received: " + tag);
        }
        // R.layout.event_overview_rsvp_participant is keyed to 112; (112 - 1) / 50 = 2 picks this
        // helper.
        case 112: {
          if ("layout/event_overview_rsvp_participant_0".equals(tag)) {
            return new EventOverviewRsvpParticipantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rsvp_participant is invalid. Received: " + tag);
        }
        // R.layout.event_overview_rsvp_participants is keyed to 113, and (113 - 1) / 50 = 2 brings
        // it here.
        case 113: {
          if ("layout/event_overview_rsvp_participants_0".equals(tag)) {
            return new EventOverviewRsvpParticipantsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rsvp_participants is invalid. Received: " + tag);
        }
        // R.layout.event_overview_rsvp_participate is keyed to 114; (114 - 1) / 50 = 2 selects
        // this helper.
        case 114: {
          if ("layout/event_overview_rsvp_participate_0".equals(tag)) {
            return new EventOverviewRsvpParticipateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rsvp_participate is invalid. Received: " + tag);
        }
        // R.layout.event_overview_sponsor is keyed to 115, and (115 - 1) / 50 = 2 routes it to
        // block 2.
        case 115: {
          if ("layout/event_overview_sponsor_0".equals(tag)) {
            return new EventOverviewSponsorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_sponsor is invalid. Received: " + tag);
        }
        // R.layout.event_overview_statistics is keyed to 116; (116 - 1) / 50 = 2 sends it here.
        case 116: {
          if ("layout/event_overview_statistics_0".equals(tag)) {
            return new EventOverviewStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_statistics is invalid. Received: " + tag);
        }
        // R.layout.event_overview_summary is keyed to 117, so (117 - 1) / 50 = 2 picks this
        // helper.
        case 117: {
          if ("layout/event_overview_summary_0".equals(tag)) {
            return new EventOverviewSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_summary is invalid. Received: " + tag);
        }
        // R.layout.event_photo_item is keyed to 118; (118 - 1) / 50 = 2 routes it here.
        case 118: {
          if ("layout/event_photo_item_0".equals(tag)) {
            return new EventPhotoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_photo_item is invalid. Received: " + tag);
        }
        // R.layout.event_photos_screen is keyed to 119, and (119 - 1) / 50 = 2 selects this
        // helper.
        case 119: {
          if ("layout/event_photos_screen_0".equals(tag)) {
            return new EventPhotosScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_photos_screen is invalid. Received: " + tag);
        }
        // R.layout.event_stats_fragment is keyed to 120; (120 - 1) / 50 = 2 brings it to this
        // helper.
        case 120: {
          if ("layout/event_stats_fragment_0".equals(tag)) {
            return new EventStatsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_stats_fragment is invalid. Received: " + tag);
        }
        // R.layout.event_time_line_item is keyed to 121, and (121 - 1) / 50 = 2 routes it here.
        case 121: {
          if ("layout/event_time_line_item_0".equals(tag)) {
            return new EventTimeLineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_time_line_item is invalid. Received: " + tag);
        }
        // R.layout.event_timeline_fragment is keyed to 122; (122 - 1) / 50 = 2 keeps it in block
        // 2.
        case 122: {
          if ("layout/event_timeline_fragment_0".equals(tag)) {
            return new EventTimelineFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_timeline_fragment is invalid. Received: " + tag);
        }
        // R.layout.favorite_item_content is keyed to 123, so (123 - 1) / 50 = 2 sends it to this
        // helper.
        case 123: {
          if ("layout/favorite_item_content_0".equals(tag)) {
            return new FavoriteItemContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_item_content is invalid. Received: " + tag);
        }
        // R.layout.favorites_category_content is keyed to 124; (124 - 1) / 50 = 2 picks this
        // helper.
        case 124: {
          if ("layout/favorites_category_content_0".equals(tag)) {
            return new FavoritesCategoryContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorites_category_content is invalid. Received: " + tag);
        }
        // R.layout.favorites_fragment is keyed to 125, and (125 - 1) / 50 = 2 routes it here.
        case 125: {
          if ("layout/favorites_fragment_0".equals(tag)) {
            return new FavoritesFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
        }
        // R.layout.forgot_password_data_view is keyed to 126; (126 - 1) / 50 = 2 selects this
        // helper.
        case 126: {
          if ("layout/forgot_password_data_view_0".equals(tag)) {
            return new ForgotPasswordDataViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_data_view is invalid. Received: " + tag);
        }
        // R.layout.forgot_password_screen is keyed to 127, and (127 - 1) / 50 = 2 brings it here.
        case 127: {
          if ("layout/forgot_password_screen_0".equals(tag)) {
            return new ForgotPasswordScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_screen is invalid. Received: " + tag);
        }
        // R.layout.game_item_points_status is keyed to 128; (128 - 1) / 50 = 2 routes it to block
        // 2.
        case 128: {
          if ("layout/game_item_points_status_0".equals(tag)) {
            return new GameItemPointsStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_item_points_status is invalid. Received: " + tag);
        }
        // R.layout.game_item_status is keyed to 129, so (129 - 1) / 50 = 2 picks this helper.
        case 129: {
          if ("layout/game_item_status_0".equals(tag)) {
            return new GameItemStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_item_status is invalid. Received: " + tag);
        }
        // R.layout.game_item_type is keyed to 130; (130 - 1) / 50 = 2 sends it here.
        case 130: {
          if ("layout/game_item_type_0".equals(tag)) {
            return new GameItemTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_item_type is invalid. Received: " + tag);
        }
        // R.layout.game_lineup_details_not_played is keyed to 131, and (131 - 1) / 50 = 2 selects
        // this helper.
        case 131: {
          if ("layout/game_lineup_details_not_played_0".equals(tag)) {
            return new GameLineupDetailsNotPlayedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_details_not_played is invalid. Received: " + tag);
        }
        // R.layout.game_lineup_details_played is keyed to 132; (132 - 1) / 50 = 2 routes it here.
        case 132: {
          if ("layout/game_lineup_details_played_0".equals(tag)) {
            return new GameLineupDetailsPlayedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_details_played is invalid. Received: " + tag);
        }
        // R.layout.game_lineup_item is keyed to 133, and (133 - 1) / 50 = 2 brings it to this
        // helper.
        case 133: {
          if ("layout/game_lineup_item_0".equals(tag)) {
            return new GameLineupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_item is invalid. Received: " + tag);
        }
        // R.layout.game_lineup_pick_category is keyed to 134; (134 - 1) / 50 = 2 keeps it in block
        // 2.
        case 134: {
          if ("layout/game_lineup_pick_category_0".equals(tag)) {
            return new GameLineupPickCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_pick_category is invalid. Received: " + tag);
        }
        // R.layout.game_lineup_pick_category_child is keyed to 135, so (135 - 1) / 50 = 2 routes
        // it here.
        case 135: {
          if ("layout/game_lineup_pick_category_child_0".equals(tag)) {
            return new GameLineupPickCategoryChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_pick_category_child is invalid. Received: " + tag);
        }
        // R.layout.game_lineup_player is keyed to 136; (136 - 1) / 50 = 2 selects this helper.
        case 136: {
          if ("layout/game_lineup_player_0".equals(tag)) {
            return new GameLineupPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_player is invalid. Received: " + tag);
        }
        // R.layout.game_lineup_screen is keyed to 137, and (137 - 1) / 50 = 2 sends it here.
        case 137: {
          if ("layout/game_lineup_screen_0".equals(tag)) {
            return new GameLineupScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_screen is invalid. Received: " + tag);
        }
        // R.layout.game_mvp_answered_item is keyed to 138; (138 - 1) / 50 = 2 picks this helper.
        case 138: {
          if ("layout/game_mvp_answered_item_0".equals(tag)) {
            return new GameMvpAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_answered_item is invalid. Received: " + tag);
        }
        // R.layout.game_mvp_item is keyed to 139, and (139 - 1) / 50 = 2 routes it here.
        case 139: {
          if ("layout/game_mvp_item_0".equals(tag)) {
            return new GameMvpItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_item is invalid. Received: " + tag);
        }
        // R.layout.game_mvp_not_answered_item is keyed to 140; (140 - 1) / 50 = 2 brings it to
        // this helper.
        case 140: {
          if ("layout/game_mvp_not_answered_item_0".equals(tag)) {
            return new GameMvpNotAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_not_answered_item is invalid. Received: " + tag);
        }
        // R.layout.game_mvp_player_item is keyed to 141, so (141 - 1) / 50 = 2 selects this
        // helper.
        case 141: {
          if ("layout/game_mvp_player_item_0".equals(tag)) {
            return new GameMvpPlayerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_player_item is invalid. Received: " + tag);
        }
        // R.layout.game_mvp_screen is keyed to 142; (142 - 1) / 50 = 2 routes it to block 2.
        case 142: {
          if ("layout/game_mvp_screen_0".equals(tag)) {
            return new GameMvpScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_screen is invalid. Received: " + tag);
        }
        // R.layout.game_poll_img_answered_item is keyed to 143, and (143 - 1) / 50 = 2 sends it
        // here.
        case 143: {
          if ("layout/game_poll_img_answered_item_0".equals(tag)) {
            return new GamePollImgAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_img_answered_item is invalid. Received: " + tag);
        }
        // R.layout.game_poll_img_not_answered_item is keyed to 144; (144 - 1) / 50 = 2 picks this
        // helper.
        case 144: {
          if ("layout/game_poll_img_not_answered_item_0".equals(tag)) {
            return new GamePollImgNotAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_img_not_answered_item is invalid. Received: " + tag);
        }
        // R.layout.game_poll_item is keyed to 145, and (145 - 1) / 50 = 2 routes it here.
        case 145: {
          if ("layout/game_poll_item_0".equals(tag)) {
            return new GamePollItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_item is invalid. Received: " + tag);
        }
        // R.layout.game_poll_screen is keyed to 146; (146 - 1) / 50 = 2 selects this helper.
        case 146: {
          if ("layout/game_poll_screen_0".equals(tag)) {
            return new GamePollScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_screen is invalid. Received: " + tag);
        }
        // R.layout.game_poll_txt_answered_item is keyed to 147, so (147 - 1) / 50 = 2 brings it
        // here.
        case 147: {
          if ("layout/game_poll_txt_answered_item_0".equals(tag)) {
            return new GamePollTxtAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_txt_answered_item is invalid. Received: " + tag);
        }
        // R.layout.game_poll_txt_not_answered_item is keyed to 148; (148 - 1) / 50 = 2 routes it
        // to this helper.
        case 148: {
          if ("layout/game_poll_txt_not_answered_item_0".equals(tag)) {
            return new GamePollTxtNotAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_txt_not_answered_item is invalid. Received: " + tag);
        }
        // R.layout.game_preadiction_graph_item is keyed to 149, and (149 - 1) / 50 = 2 keeps it in
        // block 2; the name must match the tag string character for character.
        case 149: {
          if ("layout/game_preadiction_graph_item_0".equals(tag)) {
            return new GamePreadictionGraphItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_preadiction_graph_item is invalid. Received: " + tag);
        }
        // Last id of block 2: R.layout.game_prediction_bottom_content is keyed to 150, and (150 -
        // 1) / 50 = 2 keeps it here.
        case 150: {
          if ("layout/game_prediction_bottom_content_0".equals(tag)) {
            return new GamePredictionBottomContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_prediction_bottom_content is invalid. Received: " + tag);
        }
    }
    // Any internal id outside 101 to 150 matches no case and returns null; getDataBinder passes
    // that null straight back.
    return null;
  }


  // Creates the binding for layout IDs 151 to 200 after checking the tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The expected tag strings in this block must stay equal to the keys in InnerLayoutIdLookup,
    // since getLayoutId and this tag check use the same strings.
    switch (internalId) {
      // First id of block 3: R.layout.game_prediction_item is keyed to 151, and (151 - 1) / 50 = 3
      // routes it to this helper.
      case 151: {
        if ("layout/game_prediction_item_0".equals(tag)) {
          return new GamePredictionItemBindingImpl(component, view);
        }
        // A mismatched tag throws IllegalArgumentException, unlike the missing-tag case in
        // getDataBinder, which throws a plain RuntimeException.
        throw new IllegalArgumentException("The tag for game_prediction_item is invalid. Received: " + tag);
      }
      // R.layout.game_prediction_last_graph_content is keyed to 152; (152 - 1) / 50 = 3 selects
      // this helper.
      case 152: {
        if ("layout/game_prediction_last_graph_content_0".equals(tag)) {
          return new GamePredictionLastGraphContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_last_graph_content is invalid. Received: " + tag);
      }
      // R.layout.game_prediction_screen is keyed to 153, and (153 - 1) / 50 = 3 sends it here.
      case 153: {
        if ("layout/game_prediction_screen_0".equals(tag)) {
          return new GamePredictionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_screen is invalid. Received: " + tag);
      }
      // R.layout.game_quizz_img_answered_item is keyed to 154; (154 - 1) / 50 = 3 routes it to
      // block 3.
      case 154: {
        if ("layout/game_quizz_img_answered_item_0".equals(tag)) {
          return new GameQuizzImgAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_answered_item is invalid. Received: " + tag);
      }
      // R.layout.game_quizz_img_not_answered_item is keyed to 155, so (155 - 1) / 50 = 3 picks
      // this helper.
      case 155: {
        if ("layout/game_quizz_img_not_answered_item_0".equals(tag)) {
          return new GameQuizzImgNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_not_answered_item is invalid. Received: " + tag);
      }
      // R.layout.game_quizz_item is keyed to 156; (156 - 1) / 50 = 3 brings it here.
      case 156: {
        if ("layout/game_quizz_item_0".equals(tag)) {
          return new GameQuizzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_item is invalid. Received: " + tag);
      }
      // R.layout.game_quizz_screen is keyed to 157, and (157 - 1) / 50 = 3 selects this helper.
      case 157: {
        if ("layout/game_quizz_screen_0".equals(tag)) {
          return new GameQuizzScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_screen is invalid. Received: " + tag);
      }
      // R.layout.game_quizz_txt_answered_item is keyed to 158; (158 - 1) / 50 = 3 routes it here.
      case 158: {
        if ("layout/game_quizz_txt_answered_item_0".equals(tag)) {
          return new GameQuizzTxtAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_answered_item is invalid. Received: " + tag);
      }
      // R.layout.game_quizz_txt_not_answered_item is keyed to 159, and (159 - 1) / 50 = 3 sends it
      // to this helper.
      case 159: {
        if ("layout/game_quizz_txt_not_answered_item_0".equals(tag)) {
          return new GameQuizzTxtNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_not_answered_item is invalid. Received: " + tag);
      }
      // R.layout.game_raffle_item is keyed to 160; (160 - 1) / 50 = 3 keeps it in block 3.
      case 160: {
        if ("layout/game_raffle_item_0".equals(tag)) {
          return new GameRaffleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_item is invalid. Received: " + tag);
      }
      // R.layout.game_raffle_prize_item is keyed to 161, so (161 - 1) / 50 = 3 routes it here.
      case 161: {
        if ("layout/game_raffle_prize_item_0".equals(tag)) {
          return new GameRafflePrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_prize_item is invalid. Received: " + tag);
      }
      // R.layout.game_raffle_win_screen is keyed to 162; (162 - 1) / 50 = 3 picks this helper.
      case 162: {
        if ("layout/game_raffle_win_screen_0".equals(tag)) {
          return new GameRaffleWinScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_win_screen is invalid. Received: " + tag);
      }
      // R.layout.games_data_fragment is keyed to 163, and (163 - 1) / 50 = 3 brings it here.
      case 163: {
        if ("layout/games_data_fragment_0".equals(tag)) {
          return new GamesDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_data_fragment is invalid. Received: " + tag);
      }
      // R.layout.games_fragment is keyed to 164; (164 - 1) / 50 = 3 selects this helper.
      case 164: {
        if ("layout/games_fragment_0".equals(tag)) {
          return new GamesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_fragment is invalid. Received: " + tag);
      }
      // R.layout.general_dialog_load is keyed to 165, and (165 - 1) / 50 = 3 routes it to block 3.
      case 165: {
        if ("layout/general_dialog_load_0".equals(tag)) {
          return new GeneralDialogLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_dialog_load is invalid. Received: " + tag);
      }
      // R.layout.general_horizontal_divider_content is keyed to 166; (166 - 1) / 50 = 3 sends it
      // here.
      case 166: {
        if ("layout/general_horizontal_divider_content_0".equals(tag)) {
          return new GeneralHorizontalDividerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_horizontal_divider_content is invalid. Received: " + tag);
      }
      // R.layout.general_no_data is keyed to 167, so (167 - 1) / 50 = 3 picks this helper.
      case 167: {
        if ("layout/general_no_data_0".equals(tag)) {
          return new GeneralNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_no_data is invalid. Received: " + tag);
      }
      // R.layout.general_progress_load is keyed to 168; (168 - 1) / 50 = 3 routes it here.
      case 168: {
        if ("layout/general_progress_load_0".equals(tag)) {
          return new GeneralProgressLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_progress_load is invalid. Received: " + tag);
      }
      // R.layout.general_recycler_view is keyed to 169, and (169 - 1) / 50 = 3 selects this
      // helper.
      case 169: {
        if ("layout/general_recycler_view_0".equals(tag)) {
          return new GeneralRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_recycler_view is invalid. Received: " + tag);
      }
      // R.layout.general_restricted_content is keyed to 170; (170 - 1) / 50 = 3 brings it to this
      // helper.
      case 170: {
        if ("layout/general_restricted_content_0".equals(tag)) {
          return new GeneralRestrictedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_restricted_content is invalid. Received: " + tag);
      }
      // R.layout.general_screen is keyed to 171, and (171 - 1) / 50 = 3 routes it here.
      case 171: {
        if ("layout/general_screen_0".equals(tag)) {
          return new GeneralScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_screen is invalid. Received: " + tag);
      }
      // R.layout.general_sponsor_item is keyed to 172; (172 - 1) / 50 = 3 keeps it in block 3.
      case 172: {
        if ("layout/general_sponsor_item_0".equals(tag)) {
          return new GeneralSponsorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_sponsor_item is invalid. Received: " + tag);
      }
      // R.layout.general_vertical_divider_content is keyed to 173, so (173 - 1) / 50 = 3 sends it
      // to this helper.
      case 173: {
        if ("layout/general_vertical_divider_content_0".equals(tag)) {
          return new GeneralVerticalDividerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_vertical_divider_content is invalid. Received: " + tag);
      }
      // R.layout.home_cards is keyed to 174; (174 - 1) / 50 = 3 picks this helper.
      case 174: {
        if ("layout/home_cards_0".equals(tag)) {
          return new HomeCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cards is invalid. Received: " + tag);
      }
      // R.layout.home_cards_item is keyed to 175, and (175 - 1) / 50 = 3 routes it here.
      case 175: {
        if ("layout/home_cards_item_0".equals(tag)) {
          return new HomeCardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cards_item is invalid. Received: " + tag);
      }
      // R.layout.home_custom is keyed to 176; (176 - 1) / 50 = 3 selects this helper.
      case 176: {
        if ("layout/home_custom_0".equals(tag)) {
          return new HomeCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom is invalid. Received: " + tag);
      }
      // R.layout.home_custom_alternate is keyed to 177, and (177 - 1) / 50 = 3 brings it here.
      case 177: {
        if ("layout/home_custom_alternate_0".equals(tag)) {
          return new HomeCustomAlternateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_alternate is invalid. Received: " + tag);
      }
      // R.layout.home_custom_carousel is keyed to 178; (178 - 1) / 50 = 3 routes it to block 3.
      case 178: {
        if ("layout/home_custom_carousel_0".equals(tag)) {
          return new HomeCustomCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel is invalid. Received: " + tag);
      }
      // R.layout.home_custom_carousel_landscape is keyed to 179, so (179 - 1) / 50 = 3 picks this
      // helper.
      case 179: {
        if ("layout/home_custom_carousel_landscape_0".equals(tag)) {
          return new HomeCustomCarouselLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel_landscape is invalid. Received: " + tag);
      }
      // R.layout.home_custom_carousel_square is keyed to 180; (180 - 1) / 50 = 3 sends it here.
      case 180: {
        if ("layout/home_custom_carousel_square_0".equals(tag)) {
          return new HomeCustomCarouselSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel_square is invalid. Received: " + tag);
      }
      // R.layout.home_custom_grid is keyed to 181, and (181 - 1) / 50 = 3 selects this helper.
      case 181: {
        if ("layout/home_custom_grid_0".equals(tag)) {
          return new HomeCustomGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_grid is invalid. Received: " + tag);
      }
      // R.layout.home_custom_grid_child is keyed to 182; (182 - 1) / 50 = 3 routes it here.
      case 182: {
        if ("layout/home_custom_grid_child_0".equals(tag)) {
          return new HomeCustomGridChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_grid_child is invalid. Received: " + tag);
      }
      // R.layout.home_custom_single_landscape is keyed to 183, and (183 - 1) / 50 = 3 brings it to
      // this helper.
      case 183: {
        if ("layout/home_custom_single_landscape_0".equals(tag)) {
          return new HomeCustomSingleLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_single_landscape is invalid. Received: " + tag);
      }
      // R.layout.home_custom_single_square is keyed to 184; (184 - 1) / 50 = 3 keeps it in block
      // 3.
      case 184: {
        if ("layout/home_custom_single_square_0".equals(tag)) {
          return new HomeCustomSingleSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_single_square is invalid. Received: " + tag);
      }
      // R.layout.home_fragment is keyed to 185, so (185 - 1) / 50 = 3 routes it here.
      case 185: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      // R.layout.home_header_actions_content is keyed to 186; (186 - 1) / 50 = 3 selects this
      // helper.
      case 186: {
        if ("layout/home_header_actions_content_0".equals(tag)) {
          return new HomeHeaderActionsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_actions_content is invalid. Received: " + tag);
      }
      // R.layout.home_header_fragment is keyed to 187, and (187 - 1) / 50 = 3 sends it here.
      case 187: {
        if ("layout/home_header_fragment_0".equals(tag)) {
          return new HomeHeaderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_fragment is invalid. Received: " + tag);
      }
      // R.layout.home_header_game_item is keyed to 188; (188 - 1) / 50 = 3 picks this helper.
      case 188: {
        if ("layout/home_header_game_item_0".equals(tag)) {
          return new HomeHeaderGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_game_item is invalid. Received: " + tag);
      }
      // R.layout.home_header_games_content is keyed to 189, and (189 - 1) / 50 = 3 routes it here.
      case 189: {
        if ("layout/home_header_games_content_0".equals(tag)) {
          return new HomeHeaderGamesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_games_content is invalid. Received: " + tag);
      }
      // R.layout.home_header_more_content is keyed to 190; (190 - 1) / 50 = 3 brings it to this
      // helper.
      case 190: {
        if ("layout/home_header_more_content_0".equals(tag)) {
          return new HomeHeaderMoreContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_more_content is invalid. Received: " + tag);
      }
      // R.layout.home_header_non_game_item is keyed to 191, so (191 - 1) / 50 = 3 selects this
      // helper.
      case 191: {
        if ("layout/home_header_non_game_item_0".equals(tag)) {
          return new HomeHeaderNonGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_non_game_item is invalid. Received: " + tag);
      }
      // R.layout.home_header_services_content is keyed to 192; (192 - 1) / 50 = 3 routes it to
      // block 3.
      case 192: {
        if ("layout/home_header_services_content_0".equals(tag)) {
          return new HomeHeaderServicesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_services_content is invalid. Received: " + tag);
      }
      // R.layout.home_header_services_item is keyed to 193, and (193 - 1) / 50 = 3 sends it here.
      case 193: {
        if ("layout/home_header_services_item_0".equals(tag)) {
          return new HomeHeaderServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_services_item is invalid. Received: " + tag);
      }
      // R.layout.home_header_small_fragment is keyed to 194; (194 - 1) / 50 = 3 picks this helper.
      case 194: {
        if ("layout/home_header_small_fragment_0".equals(tag)) {
          return new HomeHeaderSmallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_small_fragment is invalid. Received: " + tag);
      }
      // R.layout.home_header_small_game_item is keyed to 195, and (195 - 1) / 50 = 3 routes it
      // here.
      case 195: {
        if ("layout/home_header_small_game_item_0".equals(tag)) {
          return new HomeHeaderSmallGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_small_game_item is invalid. Received: " + tag);
      }
      // R.layout.home_header_small_non_game_item is keyed to 196; (196 - 1) / 50 = 3 selects this
      // helper.
      case 196: {
        if ("layout/home_header_small_non_game_item_0".equals(tag)) {
          return new HomeHeaderSmallNonGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_small_non_game_item is invalid. Received: " + tag);
      }
      // R.layout.home_header_timer_content is keyed to 197, so (197 - 1) / 50 = 3 brings it here.
      case 197: {
        if ("layout/home_header_timer_content_0".equals(tag)) {
          return new HomeHeaderTimerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_timer_content is invalid. Received: " + tag);
      }
      // R.layout.home_match_item is keyed to 198; (198 - 1) / 50 = 3 routes it to this helper.
      case 198: {
        if ("layout/home_match_item_0".equals(tag)) {
          return new HomeMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_match_item is invalid. Received: " + tag);
      }
      // R.layout.home_matches is keyed to 199, and (199 - 1) / 50 = 3 keeps it in block 3.
      case 199: {
        if ("layout/home_matches_0".equals(tag)) {
          return new HomeMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_matches is invalid. Received: " + tag);
      }
      // Last id of block 3: R.layout.home_news is keyed to 200, and (200 - 1) / 50 = 3, while 201
      // and up go to internalGetViewDataBinding4.
      case 200: {
        if ("layout/home_news_0".equals(tag)) {
          return new HomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news is invalid. Received: " + tag);
      }
    }
    // An id outside 151 to 200 gives null here; from getDataBinder that cannot happen, because it
    // only passes ids whose block is 3.
    return null;
  }

  // Maps layout ids 201 to 250 to their binding implementations, checking the layout tag of each view.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case returns or throws, so no case falls through into the next one even without break
    // statements.
    switch(internalId) {
      // First id of block 4: R.layout.home_news_carousel_small_item is keyed to 201, and (201 - 1)
      // / 50 = 4 routes it to this helper.
      case  201: {
        if ("layout/home_news_carousel_small_item_0".equals(tag)) {
          return new HomeNewsCarouselSmallItemBindingImpl(component, view);
        }
        // Thrown with the layout name and the received tag; a tag that merely starts with the
        // right prefix still fails, because equals needs the whole string.
        throw new IllegalArgumentException("The tag for home_news_carousel_small_item is invalid. Received: " + tag);
      }
      // R.layout.home_news_carousel_wide_item is keyed to 202; (202 - 1) / 50 = 4 selects this
      // helper.
      case  202: {
        if ("layout/home_news_carousel_wide_item_0".equals(tag)) {
          return new HomeNewsCarouselWideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_carousel_wide_item is invalid. Received: " + tag);
      }
      // R.layout.home_news_list_small_item is keyed to 203, and (203 - 1) / 50 = 4 sends it here.
      case  203: {
        if ("layout/home_news_list_small_item_0".equals(tag)) {
          return new HomeNewsListSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_list_small_item is invalid. Received: " + tag);
      }
      // R.layout.home_news_list_wide_item is keyed to 204; (204 - 1) / 50 = 4 routes it to block
      // 4.
      case  204: {
        if ("layout/home_news_list_wide_item_0".equals(tag)) {
          return new HomeNewsListWideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_list_wide_item is invalid. Received: " + tag);
      }
      // R.layout.home_partner_item is keyed to 205, so (205 - 1) / 50 = 4 picks this helper.
      case  205: {
        if ("layout/home_partner_item_0".equals(tag)) {
          return new HomePartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_partner_item is invalid. Received: " + tag);
      }
      // R.layout.home_partners is keyed to 206; (206 - 1) / 50 = 4 brings it here.
      case  206: {
        if ("layout/home_partners_0".equals(tag)) {
          return new HomePartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_partners is invalid. Received: " + tag);
      }
      // R.layout.home_photo_item is keyed to 207, and (207 - 1) / 50 = 4 selects this helper.
      case  207: {
        if ("layout/home_photo_item_0".equals(tag)) {
          return new HomePhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_photo_item is invalid. Received: " + tag);
      }
      // R.layout.home_photos is keyed to 208; (208 - 1) / 50 = 4 routes it here.
      case  208: {
        if ("layout/home_photos_0".equals(tag)) {
          return new HomePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_photos is invalid. Received: " + tag);
      }
      // R.layout.home_result_item is keyed to 209, and (209 - 1) / 50 = 4 sends it to this helper.
      case  209: {
        if ("layout/home_result_item_0".equals(tag)) {
          return new HomeResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_result_item is invalid. Received: " + tag);
      }
      // R.layout.home_results is keyed to 210; (210 - 1) / 50 = 4 keeps it in block 4.
      case  210: {
        if ("layout/home_results_0".equals(tag)) {
          return new HomeResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_results is invalid. Received: " + tag);
      }
      // R.layout.home_reward_item is keyed to 211, so (211 - 1) / 50 = 4 routes it here.
      case  211: {
        if ("layout/home_reward_item_0".equals(tag)) {
          return new HomeRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_reward_item is invalid. Received: " + tag);
      }
      // R.layout.home_rewards is keyed to 212; (212 - 1) / 50 = 4 picks this helper.
      case  212: {
        if ("layout/home_rewards_0".equals(tag)) {
          return new HomeRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rewards is invalid. Received: " + tag);
      }
      // R.layout.home_socials is keyed to 213, and (213 - 1) / 50 = 4 brings it here.
      case  213: {
        if ("layout/home_socials_0".equals(tag)) {
          return new HomeSocialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_socials is invalid. Received: " + tag);
      }
      // R.layout.home_socials_item is keyed to 214; (214 - 1) / 50 = 4 selects this helper.
      case  214: {
        if ("layout/home_socials_item_0".equals(tag)) {
          return new HomeSocialsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_socials_item is invalid. Received: " + tag);
      }
      // R.layout.home_sponsor is keyed to 215, and (215 - 1) / 50 = 4 routes it to block 4.
      case  215: {
        if ("layout/home_sponsor_0".equals(tag)) {
          return new HomeSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sponsor is invalid. Received: " + tag);
      }
      // R.layout.home_store is keyed to 216; (216 - 1) / 50 = 4 sends it here.
      case  216: {
        if ("layout/home_store_0".equals(tag)) {
          return new HomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_store is invalid. Received: " + tag);
      }
      // R.layout.home_store_item is keyed to 217, so (217 - 1) / 50 = 4 picks this helper.
      case  217: {
        if ("layout/home_store_item_0".equals(tag)) {
          return new HomeStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_store_item is invalid. Received: " + tag);
      }
      // R.layout.home_video_item is keyed to 218; (218 - 1) / 50 = 4 routes it here.
      case  218: {
        if ("layout/home_video_item_0".equals(tag)) {
          return new HomeVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_item is invalid. Received: " + tag);
      }
      // R.layout.home_videos is keyed to 219, and (219 - 1) / 50 = 4 selects this helper.
      case  219: {
        if ("layout/home_videos_0".equals(tag)) {
          return new HomeVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_videos is invalid. Received: " + tag);
      }
      // R.layout.info_fragment is keyed to 220; (220 - 1) / 50 = 4 brings it to this helper.
      case  220: {
        if ("layout/info_fragment_0".equals(tag)) {
          return new InfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_fragment is invalid. Received: " + tag);
      }
      // R.layout.info_header_content is keyed to 221, and (221 - 1) / 50 = 4 routes it here.
      case  221: {
        if ("layout/info_header_content_0".equals(tag)) {
          return new InfoHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_header_content is invalid. Received: " + tag);
      }
      // R.layout.info_item_row is keyed to 222; (222 - 1) / 50 = 4 keeps it in block 4.
      case  222: {
        if ("layout/info_item_row_0".equals(tag)) {
          return new InfoItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_item_row is invalid. Received: " + tag);
      }
      // R.layout.info_user_achievements_content is keyed to 223, so (223 - 1) / 50 = 4 sends it to
      // this helper.
      case  223: {
        if ("layout/info_user_achievements_content_0".equals(tag)) {
          return new InfoUserAchievementsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_achievements_content is invalid. Received: " + tag);
      }
      // R.layout.info_user_favorites_content is keyed to 224; (224 - 1) / 50 = 4 picks this
      // helper.
      case  224: {
        if ("layout/info_user_favorites_content_0".equals(tag)) {
          return new InfoUserFavoritesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_favorites_content is invalid. Received: " + tag);
      }
      // R.layout.info_user_ladder_content is keyed to 225, and (225 - 1) / 50 = 4 routes it here.
      case  225: {
        if ("layout/info_user_ladder_content_0".equals(tag)) {
          return new InfoUserLadderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_ladder_content is invalid. Received: " + tag);
      }
      // R.layout.info_user_screen is keyed to 226; (226 - 1) / 50 = 4 selects this helper.
      case  226: {
        if ("layout/info_user_screen_0".equals(tag)) {
          return new InfoUserScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_screen is invalid. Received: " + tag);
      }
      // R.layout.info_user_ticketing_content is keyed to 227, and (227 - 1) / 50 = 4 brings it
      // here.
      case  227: {
        if ("layout/info_user_ticketing_content_0".equals(tag)) {
          return new InfoUserTicketingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_ticketing_content is invalid. Received: " + tag);
      }
      // R.layout.intro_custom_fragment is keyed to 228; (228 - 1) / 50 = 4 routes it to block 4.
      case  228: {
        if ("layout/intro_custom_fragment_0".equals(tag)) {
          return new IntroCustomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_custom_fragment is invalid. Received: " + tag);
      }
      // R.layout.intro_favorite_item_content is keyed to 229, so (229 - 1) / 50 = 4 picks this
      // helper.
      case  229: {
        if ("layout/intro_favorite_item_content_0".equals(tag)) {
          return new IntroFavoriteItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorite_item_content is invalid. Received: " + tag);
      }
      // R.layout.intro_favorites_category_content is keyed to 230; (230 - 1) / 50 = 4 sends it
      // here.
      case  230: {
        if ("layout/intro_favorites_category_content_0".equals(tag)) {
          return new IntroFavoritesCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorites_category_content is invalid. Received: " + tag);
      }
      // R.layout.intro_favorites_fragment is keyed to 231, and (231 - 1) / 50 = 4 selects this
      // helper.
      case  231: {
        if ("layout/intro_favorites_fragment_0".equals(tag)) {
          return new IntroFavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorites_fragment is invalid. Received: " + tag);
      }
      // R.layout.intro_location_fragment is keyed to 232; (232 - 1) / 50 = 4 routes it here.
      case  232: {
        if ("layout/intro_location_fragment_0".equals(tag)) {
          return new IntroLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_location_fragment is invalid. Received: " + tag);
      }
      // R.layout.intro_notifications_fragment is keyed to 233, and (233 - 1) / 50 = 4 brings it to
      // this helper.
      case  233: {
        if ("layout/intro_notifications_fragment_0".equals(tag)) {
          return new IntroNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_notifications_fragment is invalid. Received: " + tag);
      }
      // R.layout.intro_screen is keyed to 234; (234 - 1) / 50 = 4 keeps it in block 4.
      case  234: {
        if ("layout/intro_screen_0".equals(tag)) {
          return new IntroScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_screen is invalid. Received: " + tag);
      }
      // R.layout.lineup_pick_screen is keyed to 235, so (235 - 1) / 50 = 4 routes it here.
      case  235: {
        if ("layout/lineup_pick_screen_0".equals(tag)) {
          return new LineupPickScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_pick_screen is invalid. Received: " + tag);
      }
      // R.layout.main_bottom_navigation is keyed to 236; (236 - 1) / 50 = 4 selects this helper.
      case  236: {
        if ("layout/main_bottom_navigation_0".equals(tag)) {
          return new MainBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_navigation is invalid. Received: " + tag);
      }
      // R.layout.main_right_navigation is keyed to 237, and (237 - 1) / 50 = 4 sends it here.
      case  237: {
        if ("layout/main_right_navigation_0".equals(tag)) {
          return new MainRightNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_right_navigation is invalid. Received: " + tag);
      }
      // R.layout.main_screen is keyed to 238; (238 - 1) / 50 = 4 picks this helper.
      case  238: {
        if ("layout/main_screen_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
      }
      // R.layout.my_info_business_edit_profile_content is keyed to 239, and (239 - 1) / 50 = 4
      // routes it here.
      case  239: {
        if ("layout/my_info_business_edit_profile_content_0".equals(tag)) {
          return new MyInfoBusinessEditProfileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_business_edit_profile_content is invalid. Received: " + tag);
      }
      // R.layout.my_info_divider_content is keyed to 240; (240 - 1) / 50 = 4 brings it to this
      // helper.
      case  240: {
        if ("layout/my_info_divider_content_0".equals(tag)) {
          return new MyInfoDividerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_divider_content is invalid. Received: " + tag);
      }
      // R.layout.my_info_edit_profile_content is keyed to 241, so (241 - 1) / 50 = 4 selects this
      // helper.
      case  241: {
        if ("layout/my_info_edit_profile_content_0".equals(tag)) {
          return new MyInfoEditProfileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_edit_profile_content is invalid. Received: " + tag);
      }
      // R.layout.my_info_email_manager_content is keyed to 242; (242 - 1) / 50 = 4 routes it to
      // block 4.
      case  242: {
        if ("layout/my_info_email_manager_content_0".equals(tag)) {
          return new MyInfoEmailManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_email_manager_content is invalid. Received: " + tag);
      }
      // R.layout.my_info_privacy_content is keyed to 243, and (243 - 1) / 50 = 4 sends it here.
      case  243: {
        if ("layout/my_info_privacy_content_0".equals(tag)) {
          return new MyInfoPrivacyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_privacy_content is invalid. Received: " + tag);
      }
      // R.layout.my_info_screen is keyed to 244; (244 - 1) / 50 = 4 picks this helper.
      case  244: {
        if ("layout/my_info_screen_0".equals(tag)) {
          return new MyInfoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_screen is invalid. Received: " + tag);
      }
      // R.layout.news_fragment is keyed to 245, and (245 - 1) / 50 = 4 routes it here.
      case  245: {
        if ("layout/news_fragment_0".equals(tag)) {
          return new NewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
      }
      // R.layout.news_large_item is keyed to 246; (246 - 1) / 50 = 4 selects this helper.
      case  246: {
        if ("layout/news_large_item_0".equals(tag)) {
          return new NewsLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_large_item is invalid. Received: " + tag);
      }
      // R.layout.news_small_item is keyed to 247, so (247 - 1) / 50 = 4 brings it here.
      case  247: {
        if ("layout/news_small_item_0".equals(tag)) {
          return new NewsSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_small_item is invalid. Received: " + tag);
      }
      // R.layout.notifications_club_content is keyed to 248; (248 - 1) / 50 = 4 routes it to this
      // helper.
      case  248: {
        if ("layout/notifications_club_content_0".equals(tag)) {
          return new NotificationsClubContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_club_content is invalid. Received: " + tag);
      }
      // R.layout.notifications_event_content is keyed to 249, and (249 - 1) / 50 = 4 keeps it in
      // block 4.
      case  249: {
        if ("layout/notifications_event_content_0".equals(tag)) {
          return new NotificationsEventContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_event_content is invalid. Received: " + tag);
      }
      // Last id of block 4: R.layout.notifications_game_content is keyed to 250, and (250 - 1) /
      // 50 = 4 keeps it in this helper.
      case  250: {
        if ("layout/notifications_game_content_0".equals(tag)) {
          return new NotificationsGameContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_game_content is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 return null, the same value getDataBinder uses for a layout this
    // mapper doesn't know.
    return null;
  }


  /**
   * Builds the binding for internal ids 251 to 300 once the tag matches, and returns null for any
   * other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels here are plain literals, so they must equal the values put for the same layouts
    // in INTERNAL_LAYOUT_ID_LOOKUP or the lookup and the switch drift apart.
    switch(internalId) {
      // First id of block 5: R.layout.offline_option_item is keyed to 251, and (251 - 1) / 50 = 5
      // routes it to this helper.
      case  251: {
        if ("layout/offline_option_item_0".equals(tag)) {
          return new OfflineOptionItemBindingImpl(component, view);
        }
        // Thrown for any tag other than the expected string, so a view inflated from another
        // layout is refused rather than bound.
        throw new IllegalArgumentException("The tag for offline_option_item is invalid. Received: " + tag);
      }
      // R.layout.offline_screen is keyed to 252; (252 - 1) / 50 = 5 selects this helper.
      case  252: {
        if ("layout/offline_screen_0".equals(tag)) {
          return new OfflineScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_screen is invalid. Received: " + tag);
      }
      // R.layout.partner_details_image_item is keyed to 253, and (253 - 1) / 50 = 5 sends it here.
      case  253: {
        if ("layout/partner_details_image_item_0".equals(tag)) {
          return new PartnerDetailsImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_image_item is invalid. Received: " + tag);
      }
      // R.layout.partner_details_info is keyed to 254; (254 - 1) / 50 = 5 routes it to block 5.
      case  254: {
        if ("layout/partner_details_info_0".equals(tag)) {
          return new PartnerDetailsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_info is invalid. Received: " + tag);
      }
      // R.layout.partner_details_screen is keyed to 255, so (255 - 1) / 50 = 5 picks this helper.
      case  255: {
        if ("layout/partner_details_screen_0".equals(tag)) {
          return new PartnerDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_screen is invalid. Received: " + tag);
      }
      // R.layout.partner_info_fragment is keyed to 256; (256 - 1) / 50 = 5 brings it here.
      case  256: {
        if ("layout/partner_info_fragment_0".equals(tag)) {
          return new PartnerInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_info_fragment is invalid. Received: " + tag);
      }
      // R.layout.partner_item is keyed to 257, and (257 - 1) / 50 = 5 selects this helper.
      case  257: {
        if ("layout/partner_item_0".equals(tag)) {
          return new PartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_item is invalid. Received: " + tag);
      }
      // R.layout.partner_reward_item is keyed to 258; (258 - 1) / 50 = 5 routes it here.
      case  258: {
        if ("layout/partner_reward_item_0".equals(tag)) {
          return new PartnerRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_reward_item is invalid. Received: " + tag);
      }
      // R.layout.partner_rewards_fragment is keyed to 259, and (259 - 1) / 50 = 5 sends it to this
      // helper.
      case  259: {
        if ("layout/partner_rewards_fragment_0".equals(tag)) {
          return new PartnerRewardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_rewards_fragment is invalid. Received: " + tag);
      }
      // R.layout.partners_category_content is keyed to 260; (260 - 1) / 50 = 5 keeps it in block
      // 5.
      case  260: {
        if ("layout/partners_category_content_0".equals(tag)) {
          return new PartnersCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_category_content is invalid. Received: " + tag);
      }
      // R.layout.partners_fragment is keyed to 261, so (261 - 1) / 50 = 5 routes it here.
      case  261: {
        if ("layout/partners_fragment_0".equals(tag)) {
          return new PartnersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_fragment is invalid. Received: " + tag);
      }
      // R.layout.photo_gallery_item is keyed to 262; (262 - 1) / 50 = 5 picks this helper.
      case  262: {
        if ("layout/photo_gallery_item_0".equals(tag)) {
          return new PhotoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_gallery_item is invalid. Received: " + tag);
      }
      // R.layout.photo_gallery_screen is keyed to 263, and (263 - 1) / 50 = 5 brings it here.
      case  263: {
        if ("layout/photo_gallery_screen_0".equals(tag)) {
          return new PhotoGalleryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_gallery_screen is invalid. Received: " + tag);
      }
      // R.layout.photo_header_item is keyed to 264; (264 - 1) / 50 = 5 selects this helper.
      case  264: {
        if ("layout/photo_header_item_0".equals(tag)) {
          return new PhotoHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_header_item is invalid. Received: " + tag);
      }
      // R.layout.photo_item is keyed to 265, and (265 - 1) / 50 = 5 routes it to block 5.
      case  265: {
        if ("layout/photo_item_0".equals(tag)) {
          return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
      }
      // R.layout.photo_report_content is keyed to 266; (266 - 1) / 50 = 5 sends it here.
      case  266: {
        if ("layout/photo_report_content_0".equals(tag)) {
          return new PhotoReportContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_report_content is invalid. Received: " + tag);
      }
      // R.layout.photo_report_user is keyed to 267, so (267 - 1) / 50 = 5 picks this helper.
      case  267: {
        if ("layout/photo_report_user_0".equals(tag)) {
          return new PhotoReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_report_user is invalid. Received: " + tag);
      }
      // R.layout.photos_fragment is keyed to 268; (268 - 1) / 50 = 5 routes it here.
      case  268: {
        if ("layout/photos_fragment_0".equals(tag)) {
          return new PhotosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_fragment is invalid. Received: " + tag);
      }
      // R.layout.profile_avatar_header_content is keyed to 269, and (269 - 1) / 50 = 5 selects
      // this helper.
      case  269: {
        if ("layout/profile_avatar_header_content_0".equals(tag)) {
          return new ProfileAvatarHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_header_content is invalid. Received: " + tag);
      }
      // R.layout.profile_avatar_item is keyed to 270; (270 - 1) / 50 = 5 brings it to this helper.
      case  270: {
        if ("layout/profile_avatar_item_0".equals(tag)) {
          return new ProfileAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_item is invalid. Received: " + tag);
      }
      // R.layout.profile_avatar_screen is keyed to 271, and (271 - 1) / 50 = 5 routes it here.
      case  271: {
        if ("layout/profile_avatar_screen_0".equals(tag)) {
          return new ProfileAvatarScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_screen is invalid. Received: " + tag);
      }
      // R.layout.profile_business_edit_content is keyed to 272; (272 - 1) / 50 = 5 keeps it in
      // block 5.
      case  272: {
        if ("layout/profile_business_edit_content_0".equals(tag)) {
          return new ProfileBusinessEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_content is invalid. Received: " + tag);
      }
      // R.layout.profile_business_edit_header_content is keyed to 273, so (273 - 1) / 50 = 5 sends
      // it to this helper.
      case  273: {
        if ("layout/profile_business_edit_header_content_0".equals(tag)) {
          return new ProfileBusinessEditHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_header_content is invalid. Received: " + tag);
      }
      // R.layout.profile_business_edit_screen is keyed to 274; (274 - 1) / 50 = 5 picks this
      // helper.
      case  274: {
        if ("layout/profile_business_edit_screen_0".equals(tag)) {
          return new ProfileBusinessEditScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_screen is invalid. Received: " + tag);
      }
      // R.layout.profile_edit_content is keyed to 275, and (275 - 1) / 50 = 5 routes it here.
      case  275: {
        if ("layout/profile_edit_content_0".equals(tag)) {
          return new ProfileEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_content is invalid. Received: " + tag);
      }
      // R.layout.profile_edit_header_content is keyed to 276; (276 - 1) / 50 = 5 selects this
      // helper.
      case  276: {
        if ("layout/profile_edit_header_content_0".equals(tag)) {
          return new ProfileEditHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_header_content is invalid. Received: " + tag);
      }
      // R.layout.profile_edit_screen is keyed to 277, and (277 - 1) / 50 = 5 brings it here.
      case  277: {
        if ("layout/profile_edit_screen_0".equals(tag)) {
          return new ProfileEditScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_screen is invalid. Received: " + tag);
      }
      // R.layout.profile_goal_item is keyed to 278; (278 - 1) / 50 = 5 routes it to block 5.
      case  278: {
        if ("layout/profile_goal_item_0".equals(tag)) {
          return new ProfileGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_goal_item is invalid. Received: " + tag);
      }
      // R.layout.profile_import_picture_content is keyed to 279, so (279 - 1) / 50 = 5 picks this
      // helper.
      case  279: {
        if ("layout/profile_import_picture_content_0".equals(tag)) {
          return new ProfileImportPictureContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_import_picture_content is invalid. Received: " + tag);
      }
      // R.layout.ranking_fragment is keyed to 280; (280 - 1) / 50 = 5 sends it here.
      case  280: {
        if ("layout/ranking_fragment_0".equals(tag)) {
          return new RankingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fragment is invalid. Received: " + tag);
      }
      // R.layout.ranking_item is keyed to 281, and (281 - 1) / 50 = 5 selects this helper.
      case  281: {
        if ("layout/ranking_item_0".equals(tag)) {
          return new RankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_item is invalid. Received: " + tag);
      }
      // R.layout.rankings_fragment is keyed to 282; (282 - 1) / 50 = 5 routes it here.
      case  282: {
        if ("layout/rankings_fragment_0".equals(tag)) {
          return new RankingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankings_fragment is invalid. Received: " + tag);
      }
      // R.layout.register_data_view is keyed to 283, and (283 - 1) / 50 = 5 brings it to this
      // helper.
      case  283: {
        if ("layout/register_data_view_0".equals(tag)) {
          return new RegisterDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_data_view is invalid. Received: " + tag);
      }
      // R.layout.register_screen is keyed to 284; (284 - 1) / 50 = 5 keeps it in block 5.
      case  284: {
        if ("layout/register_screen_0".equals(tag)) {
          return new RegisterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_screen is invalid. Received: " + tag);
      }
      // R.layout.reset_password_data_view is keyed to 285, so (285 - 1) / 50 = 5 routes it here.
      case  285: {
        if ("layout/reset_password_data_view_0".equals(tag)) {
          return new ResetPasswordDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_data_view is invalid. Received: " + tag);
      }
      // R.layout.reset_password_screen is keyed to 286; (286 - 1) / 50 = 5 selects this helper.
      case  286: {
        if ("layout/reset_password_screen_0".equals(tag)) {
          return new ResetPasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_screen is invalid. Received: " + tag);
      }
      // R.layout.restricted_content is keyed to 287, and (287 - 1) / 50 = 5 sends it here.
      case  287: {
        if ("layout/restricted_content_0".equals(tag)) {
          return new RestrictedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_content is invalid. Received: " + tag);
      }
      // R.layout.reward_activate_loading_popup is keyed to 288; (288 - 1) / 50 = 5 picks this
      // helper.
      case  288: {
        if ("layout/reward_activate_loading_popup_0".equals(tag)) {
          return new RewardActivateLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_activate_loading_popup is invalid. Received: " + tag);
      }
      // R.layout.reward_buy_loading_popup is keyed to 289, and (289 - 1) / 50 = 5 routes it here.
      case  289: {
        if ("layout/reward_buy_loading_popup_0".equals(tag)) {
          return new RewardBuyLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_loading_popup is invalid. Received: " + tag);
      }
      // R.layout.reward_buy_success_popup is keyed to 290; (290 - 1) / 50 = 5 brings it to this
      // helper.
      case  290: {
        if ("layout/reward_buy_success_popup_0".equals(tag)) {
          return new RewardBuySuccessPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_success_popup is invalid. Received: " + tag);
      }
      // R.layout.reward_contact_content is keyed to 291, so (291 - 1) / 50 = 5 selects this
      // helper.
      case  291: {
        if ("layout/reward_contact_content_0".equals(tag)) {
          return new RewardContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_contact_content is invalid. Received: " + tag);
      }
      // R.layout.reward_description_content is keyed to 292; (292 - 1) / 50 = 5 routes it to block
      // 5.
      case  292: {
        if ("layout/reward_description_content_0".equals(tag)) {
          return new RewardDescriptionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_description_content is invalid. Received: " + tag);
      }
      // R.layout.reward_eshop_activate_screen is keyed to 293, and (293 - 1) / 50 = 5 sends it
      // here.
      case  293: {
        if ("layout/reward_eshop_activate_screen_0".equals(tag)) {
          return new RewardEshopActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_activate_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_eshop_bought_screen is keyed to 294; (294 - 1) / 50 = 5 picks this helper.
      case  294: {
        if ("layout/reward_eshop_bought_screen_0".equals(tag)) {
          return new RewardEshopBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_bought_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_eshop_popup_1 is keyed to 295, and (295 - 1) / 50 = 5 routes it here; its
      // tag ends in "_1_0" because the "_0" suffix is added after the name.
      case  295: {
        if ("layout/reward_eshop_popup_1_0".equals(tag)) {
          return new RewardEshopPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_popup_1 is invalid. Received: " + tag);
      }
      // R.layout.reward_eshop_screen is keyed to 296; (296 - 1) / 50 = 5 selects this helper.
      case  296: {
        if ("layout/reward_eshop_screen_0".equals(tag)) {
          return new RewardEshopScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_experience_bought_screen is keyed to 297, so (297 - 1) / 50 = 5 brings it
      // here.
      case  297: {
        if ("layout/reward_experience_bought_screen_0".equals(tag)) {
          return new RewardExperienceBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_bought_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_experience_popup_1 is keyed to 298; (298 - 1) / 50 = 5 routes it to this
      // helper.
      case  298: {
        if ("layout/reward_experience_popup_1_0".equals(tag)) {
          return new RewardExperiencePopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_1 is invalid. Received: " + tag);
      }
      // R.layout.reward_experience_popup_2 is keyed to 299, and (299 - 1) / 50 = 5 keeps it in
      // block 5.
      case  299: {
        if ("layout/reward_experience_popup_2_0".equals(tag)) {
          return new RewardExperiencePopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_2 is invalid. Received: " + tag);
      }
      // Last id of block 5: R.layout.reward_experience_popup_3 is keyed to 300, and (300 - 1) / 50
      // = 5; popup_4, keyed to 301, lands in the next helper.
      case  300: {
        if ("layout/reward_experience_popup_3_0".equals(tag)) {
          return new RewardExperiencePopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_3 is invalid. Received: " + tag);
      }
    }
    // An id outside 251 to 300 returns null here and getDataBinder returns it unchanged.
    return null;
  }


  // Maps internal layout ids 301..350 to their bindings after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The tag is compared before any constructor runs, so a BindingImpl is only ever built for a
    // view whose tag names its own layout.
    switch(internalId) {
      // First id of block 6: R.layout.reward_experience_popup_4 is keyed to 301, and (301 - 1) /
      // 50 = 6 routes it to this helper.
      case 301: {
        if ("layout/reward_experience_popup_4_0".equals(tag)) {
          return new RewardExperiencePopup4BindingImpl(component, view);
        }
        // The message repeats the layout name and appends the tag, so a stale or reused view shows
        // which layout it really came from.
        throw new IllegalArgumentException("The tag for reward_experience_popup_4 is invalid. Received: " + tag);
      }
      // R.layout.reward_experience_screen is keyed to 302; (302 - 1) / 50 = 6 selects this helper.
      case 302: {
        if ("layout/reward_experience_screen_0".equals(tag)) {
          return new RewardExperienceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_header_content is keyed to 303, and (303 - 1) / 50 = 6 sends it here.
      case 303: {
        if ("layout/reward_header_content_0".equals(tag)) {
          return new RewardHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_header_content is invalid. Received: " + tag);
      }
      // R.layout.reward_help_content is keyed to 304; (304 - 1) / 50 = 6 routes it to block 6.
      case 304: {
        if ("layout/reward_help_content_0".equals(tag)) {
          return new RewardHelpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_content is invalid. Received: " + tag);
      }
      // R.layout.reward_help_item is keyed to 305, so (305 - 1) / 50 = 6 picks this helper.
      case 305: {
        if ("layout/reward_help_item_0".equals(tag)) {
          return new RewardHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_item is invalid. Received: " + tag);
      }
      // R.layout.reward_help_small_item is keyed to 306; (306 - 1) / 50 = 6 brings it here.
      case 306: {
        if ("layout/reward_help_small_item_0".equals(tag)) {
          return new RewardHelpSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_small_item is invalid. Received: " + tag);
      }
      // R.layout.reward_offers_fragment is keyed to 307, and (307 - 1) / 50 = 6 selects this
      // helper.
      case 307: {
        if ("layout/reward_offers_fragment_0".equals(tag)) {
          return new RewardOffersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_offers_fragment is invalid. Received: " + tag);
      }
      // R.layout.reward_order_bought_screen is keyed to 308; (308 - 1) / 50 = 6 routes it here.
      case 308: {
        if ("layout/reward_order_bought_screen_0".equals(tag)) {
          return new RewardOrderBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_bought_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_order_popup_1 is keyed to 309, and (309 - 1) / 50 = 6 sends it to this
      // helper.
      case 309: {
        if ("layout/reward_order_popup_1_0".equals(tag)) {
          return new RewardOrderPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_1 is invalid. Received: " + tag);
      }
      // R.layout.reward_order_popup_2 is keyed to 310; (310 - 1) / 50 = 6 keeps it in block 6.
      case 310: {
        if ("layout/reward_order_popup_2_0".equals(tag)) {
          return new RewardOrderPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_2 is invalid. Received: " + tag);
      }
      // R.layout.reward_order_popup_3 is keyed to 311, so (311 - 1) / 50 = 6 routes it here.
      case 311: {
        if ("layout/reward_order_popup_3_0".equals(tag)) {
          return new RewardOrderPopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_3 is invalid. Received: " + tag);
      }
      // R.layout.reward_order_popup_4 is keyed to 312; (312 - 1) / 50 = 6 picks this helper.
      case 312: {
        if ("layout/reward_order_popup_4_0".equals(tag)) {
          return new RewardOrderPopup4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_4 is invalid. Received: " + tag);
      }
      // R.layout.reward_order_screen is keyed to 313, and (313 - 1) / 50 = 6 brings it here.
      case 313: {
        if ("layout/reward_order_screen_0".equals(tag)) {
          return new RewardOrderScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_status_contact_content is keyed to 314; (314 - 1) / 50 = 6 selects this
      // helper.
      case 314: {
        if ("layout/reward_status_contact_content_0".equals(tag)) {
          return new RewardStatusContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_contact_content is invalid. Received: " + tag);
      }
      // R.layout.reward_status_eshop_code is keyed to 315, and (315 - 1) / 50 = 6 routes it to
      // block 6.
      case 315: {
        if ("layout/reward_status_eshop_code_0".equals(tag)) {
          return new RewardStatusEshopCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_eshop_code is invalid. Received: " + tag);
      }
      // R.layout.reward_status_screen is keyed to 316; (316 - 1) / 50 = 6 sends it here.
      case 316: {
        if ("layout/reward_status_screen_0".equals(tag)) {
          return new RewardStatusScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_status_voucher_barecode is keyed to 317, so (317 - 1) / 50 = 6 picks this
      // helper; the spelling must stay identical to the tag string.
      case 317: {
        if ("layout/reward_status_voucher_barecode_0".equals(tag)) {
          return new RewardStatusVoucherBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_barecode is invalid. Received: " + tag);
      }
      // R.layout.reward_status_voucher_qrcode is keyed to 318; (318 - 1) / 50 = 6 routes it here.
      case 318: {
        if ("layout/reward_status_voucher_qrcode_0".equals(tag)) {
          return new RewardStatusVoucherQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_qrcode is invalid. Received: " + tag);
      }
      // R.layout.reward_time_left_content is keyed to 319, and (319 - 1) / 50 = 6 selects this
      // helper.
      case 319: {
        if ("layout/reward_time_left_content_0".equals(tag)) {
          return new RewardTimeLeftContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_content is invalid. Received: " + tag);
      }
      // R.layout.reward_time_left_small_content is keyed to 320; (320 - 1) / 50 = 6 brings it to
      // this helper.
      case 320: {
        if ("layout/reward_time_left_small_content_0".equals(tag)) {
          return new RewardTimeLeftSmallContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_small_content is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_activate_barecode is keyed to 321, and (321 - 1) / 50 = 6 routes
      // it here.
      case 321: {
        if ("layout/reward_voucher_activate_barecode_0".equals(tag)) {
          return new RewardVoucherActivateBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_barecode is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_activate_normal is keyed to 322; (322 - 1) / 50 = 6 keeps it in
      // block 6.
      case 322: {
        if ("layout/reward_voucher_activate_normal_0".equals(tag)) {
          return new RewardVoucherActivateNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_normal is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_activate_popup is keyed to 323, so (323 - 1) / 50 = 6 sends it to
      // this helper.
      case 323: {
        if ("layout/reward_voucher_activate_popup_0".equals(tag)) {
          return new RewardVoucherActivatePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_popup is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_activate_qrcode is keyed to 324; (324 - 1) / 50 = 6 picks this
      // helper.
      case 324: {
        if ("layout/reward_voucher_activate_qrcode_0".equals(tag)) {
          return new RewardVoucherActivateQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_qrcode is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_activate_screen is keyed to 325, and (325 - 1) / 50 = 6 routes it
      // here.
      case 325: {
        if ("layout/reward_voucher_activate_screen_0".equals(tag)) {
          return new RewardVoucherActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_bought_screen is keyed to 326; (326 - 1) / 50 = 6 selects this
      // helper.
      case 326: {
        if ("layout/reward_voucher_bought_screen_0".equals(tag)) {
          return new RewardVoucherBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_bought_screen is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_popup_1 is keyed to 327, and (327 - 1) / 50 = 6 brings it here.
      case 327: {
        if ("layout/reward_voucher_popup_1_0".equals(tag)) {
          return new RewardVoucherPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_1 is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_popup_2 is keyed to 328; (328 - 1) / 50 = 6 routes it to block 6.
      case 328: {
        if ("layout/reward_voucher_popup_2_0".equals(tag)) {
          return new RewardVoucherPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_2 is invalid. Received: " + tag);
      }
      // R.layout.reward_voucher_screen is keyed to 329, so (329 - 1) / 50 = 6 picks this helper.
      case 329: {
        if ("layout/reward_voucher_screen_0".equals(tag)) {
          return new RewardVoucherScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_screen is invalid. Received: " + tag);
      }
      // R.layout.rewards_fragment is keyed to 330; (330 - 1) / 50 = 6 sends it here.
      case 330: {
        if ("layout/rewards_fragment_0".equals(tag)) {
          return new RewardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      // R.layout.rewards_history_fragment is keyed to 331, and (331 - 1) / 50 = 6 selects this
      // helper.
      case 331: {
        if ("layout/rewards_history_fragment_0".equals(tag)) {
          return new RewardsHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_fragment is invalid. Received: " + tag);
      }
      // R.layout.rewards_history_item is keyed to 332; (332 - 1) / 50 = 6 routes it here.
      case 332: {
        if ("layout/rewards_history_item_0".equals(tag)) {
          return new RewardsHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_item is invalid. Received: " + tag);
      }
      // R.layout.rewards_offers_item is keyed to 333, and (333 - 1) / 50 = 6 brings it to this
      // helper.
      case 333: {
        if ("layout/rewards_offers_item_0".equals(tag)) {
          return new RewardsOffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_offers_item is invalid. Received: " + tag);
      }
      // R.layout.rewards_purchased_fragment is keyed to 334; (334 - 1) / 50 = 6 keeps it in block
      // 6.
      case 334: {
        if ("layout/rewards_purchased_fragment_0".equals(tag)) {
          return new RewardsPurchasedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_fragment is invalid. Received: " + tag);
      }
      // R.layout.rewards_purchased_item is keyed to 335, so (335 - 1) / 50 = 6 routes it here.
      case 335: {
        if ("layout/rewards_purchased_item_0".equals(tag)) {
          return new RewardsPurchasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_item is invalid. Received: " + tag);
      }
      // R.layout.rewards_tab_content is keyed to 336; (336 - 1) / 50 = 6 selects this helper.
      case 336: {
        if ("layout/rewards_tab_content_0".equals(tag)) {
          return new RewardsTabContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_tab_content is invalid. Received: " + tag);
      }
      // R.layout.rgpd_consent_fragment is keyed to 337, and (337 - 1) / 50 = 6 sends it here.
      case 337: {
        if ("layout/rgpd_consent_fragment_0".equals(tag)) {
          return new RgpdConsentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rgpd_consent_fragment is invalid. Received: " + tag);
      }
      // R.layout.roster_detail_item is keyed to 338; (338 - 1) / 50 = 6 picks this helper.
      case 338: {
        if ("layout/roster_detail_item_0".equals(tag)) {
          return new RosterDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_detail_item is invalid. Received: " + tag);
      }
      // R.layout.roster_details_screen is keyed to 339, and (339 - 1) / 50 = 6 routes it here.
      case 339: {
        if ("layout/roster_details_screen_0".equals(tag)) {
          return new RosterDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_details_screen is invalid. Received: " + tag);
      }
      // R.layout.roster_item is keyed to 340; (340 - 1) / 50 = 6 brings it to this helper.
      case 340: {
        if ("layout/roster_item_0".equals(tag)) {
          return new RosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_item is invalid. Received: " + tag);
      }
      // R.layout.roster_search_item is keyed to 341, so (341 - 1) / 50 = 6 selects this helper.
      case 341: {
        if ("layout/roster_search_item_0".equals(tag)) {
          return new RosterSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_search_item is invalid. Received: " + tag);
      }
      // R.layout.roster_search_screen is keyed to 342; (342 - 1) / 50 = 6 routes it to block 6.
      case 342: {
        if ("layout/roster_search_screen_0".equals(tag)) {
          return new RosterSearchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_search_screen is invalid. Received: " + tag);
      }
      // R.layout.roster_stats_performance_item is keyed to 343, and (343 - 1) / 50 = 6 sends it
      // here.
      case 343: {
        if ("layout/roster_stats_performance_item_0".equals(tag)) {
          return new RosterStatsPerformanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_stats_performance_item is invalid. Received: " + tag);
      }
      // R.layout.roster_stats_personal_item is keyed to 344; (344 - 1) / 50 = 6 picks this helper.
      case 344: {
        if ("layout/roster_stats_personal_item_0".equals(tag)) {
          return new RosterStatsPersonalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_stats_personal_item is invalid. Received: " + tag);
      }
      // R.layout.rosters_fragment is keyed to 345, and (345 - 1) / 50 = 6 routes it here.
      case 345: {
        if ("layout/rosters_fragment_0".equals(tag)) {
          return new RostersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rosters_fragment is invalid. Received: " + tag);
      }
      // R.layout.rosters_position_content is keyed to 346; (346 - 1) / 50 = 6 selects this helper.
      case 346: {
        if ("layout/rosters_position_content_0".equals(tag)) {
          return new RostersPositionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rosters_position_content is invalid. Received: " + tag);
      }
      // R.layout.rsvp_participants_fragment is keyed to 347, so (347 - 1) / 50 = 6 brings it here.
      case 347: {
        if ("layout/rsvp_participants_fragment_0".equals(tag)) {
          return new RsvpParticipantsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_participants_fragment is invalid. Received: " + tag);
      }
      // R.layout.rsvp_particpant_item is keyed to 348; (348 - 1) / 50 = 6 routes it to this
      // helper, and its tag string uses the same spelling.
      case 348: {
        if ("layout/rsvp_particpant_item_0".equals(tag)) {
          return new RsvpParticpantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_particpant_item is invalid. Received: " + tag);
      }
      // R.layout.rsvp_small_user_icon is keyed to 349, and (349 - 1) / 50 = 6 keeps it in block 6.
      case 349: {
        if ("layout/rsvp_small_user_icon_0".equals(tag)) {
          return new RsvpSmallUserIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_small_user_icon is invalid. Received: " + tag);
      }
      // Last id of block 6: R.layout.secondary_menu_centered_item is keyed to 350, and (350 - 1) /
      // 50 = 6 keeps it in this helper.
      case 350: {
        if ("layout/secondary_menu_centered_item_0".equals(tag)) {
          return new SecondaryMenuCenteredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_centered_item is invalid. Received: " + tag);
      }
    }
    // Any id outside 301 to 350 falls out of the switch and returns null.
    return null;
  }

  /**
   * Maps layout ids in the 351 to 400 range to their generated
   * binding implementations, checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A missing tag never reaches this switch, because getDataBinder throws first; only a present
    // but mismatched tag ends in the exceptions below.
    switch(internalId) {
      // First id of block 7: R.layout.secondary_menu_divider_item is keyed to 351, and (351 - 1) /
      // 50 = 7 routes it to this helper.
      case  351: {
        if ("layout/secondary_menu_divider_item_0".equals(tag)) {
          return new SecondaryMenuDividerItemBindingImpl(component, view);
        }
        // Thrown when the tag is not the exact expected string; the received tag is concatenated
        // with String.valueOf semantics, so any object type prints.
        throw new IllegalArgumentException("The tag for secondary_menu_divider_item is invalid. Received: " + tag);
      }
      // R.layout.secondary_menu_header is keyed to 352; (352 - 1) / 50 = 7 selects this helper.
      case  352: {
        if ("layout/secondary_menu_header_0".equals(tag)) {
          return new SecondaryMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_header is invalid. Received: " + tag);
      }
      // R.layout.secondary_menu_item is keyed to 353, and (353 - 1) / 50 = 7 sends it here.
      case  353: {
        if ("layout/secondary_menu_item_0".equals(tag)) {
          return new SecondaryMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_item is invalid. Received: " + tag);
      }
      // R.layout.sign_in_back_skip_content is keyed to 354; (354 - 1) / 50 = 7 routes it to block
      // 7.
      case  354: {
        if ("layout/sign_in_back_skip_content_0".equals(tag)) {
          return new SignInBackSkipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_back_skip_content is invalid. Received: " + tag);
      }
      // R.layout.sign_in_business_update_screen is keyed to 355, so (355 - 1) / 50 = 7 picks this
      // helper.
      case  355: {
        if ("layout/sign_in_business_update_screen_0".equals(tag)) {
          return new SignInBusinessUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_business_update_screen is invalid. Received: " + tag);
      }
      // R.layout.sign_in_email_screen is keyed to 356; (356 - 1) / 50 = 7 brings it here.
      case  356: {
        if ("layout/sign_in_email_screen_0".equals(tag)) {
          return new SignInEmailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_email_screen is invalid. Received: " + tag);
      }
      // R.layout.sign_in_fan_update_screen is keyed to 357, and (357 - 1) / 50 = 7 selects this
      // helper.
      case  357: {
        if ("layout/sign_in_fan_update_screen_0".equals(tag)) {
          return new SignInFanUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_fan_update_screen is invalid. Received: " + tag);
      }
      // Internal id 358 comes from the lookup entry on the matching line of the static block; (358
      // - 1) / 50 = 7 routes it here.
      case  358: {
        if ("layout/sign_in_keycloak_screen_0".equals(tag)) {
          return new SignInKeycloakScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_keycloak_screen is invalid. Received: " + tag);
      }
      // Internal id 359; (359 - 1) / 50 = 7 sends it to this helper, and the expected tag keeps
      // the "_5" of the name before the "_0" suffix.
      case  359: {
        if ("layout/sign_in_reach_5_screen_0".equals(tag)) {
          return new SignInReach5ScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_reach_5_screen is invalid. Received: " + tag);
      }
      // R.layout.sign_in_screen is keyed to 360; (360 - 1) / 50 = 7 keeps it in block 7.
      case  360: {
        if ("layout/sign_in_screen_0".equals(tag)) {
          return new SignInScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
      }
      // R.layout.sign_in_social_content is keyed to 361, so (361 - 1) / 50 = 7 routes it here.
      case  361: {
        if ("layout/sign_in_social_content_0".equals(tag)) {
          return new SignInSocialContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_social_content is invalid. Received: " + tag);
      }
      // R.layout.sign_in_update_fan_consent_item is keyed to 362; (362 - 1) / 50 = 7 picks this
      // helper.
      case  362: {
        if ("layout/sign_in_update_fan_consent_item_0".equals(tag)) {
          return new SignInUpdateFanConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_consent_item is invalid. Received: " + tag);
      }
      // R.layout.sign_in_update_fan_footer is keyed to 363, and (363 - 1) / 50 = 7 brings it here.
      case  363: {
        if ("layout/sign_in_update_fan_footer_0".equals(tag)) {
          return new SignInUpdateFanFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_footer is invalid. Received: " + tag);
      }
      // R.layout.sign_in_update_fan_header is keyed to 364; (364 - 1) / 50 = 7 selects this
      // helper.
      case  364: {
        if ("layout/sign_in_update_fan_header_0".equals(tag)) {
          return new SignInUpdateFanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_header is invalid. Received: " + tag);
      }
      // R.layout.sign_in_update_fan_step_1 is keyed to 365, and (365 - 1) / 50 = 7 routes it to
      // block 7.
      case  365: {
        if ("layout/sign_in_update_fan_step_1_0".equals(tag)) {
          return new SignInUpdateFanStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_1 is invalid. Received: " + tag);
      }
      // R.layout.sign_in_update_fan_step_2 is keyed to 366; (366 - 1) / 50 = 7 sends it here.
      case  366: {
        if ("layout/sign_in_update_fan_step_2_0".equals(tag)) {
          return new SignInUpdateFanStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_2 is invalid. Received: " + tag);
      }
      // R.layout.sign_in_update_fan_step_3 is keyed to 367, so (367 - 1) / 50 = 7 picks this
      // helper.
      case  367: {
        if ("layout/sign_in_update_fan_step_3_0".equals(tag)) {
          return new SignInUpdateFanStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_3 is invalid. Received: " + tag);
      }
      // R.layout.sign_out_business_screen is keyed to 368; (368 - 1) / 50 = 7 routes it here.
      case  368: {
        if ("layout/sign_out_business_screen_0".equals(tag)) {
          return new SignOutBusinessScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_out_business_screen is invalid. Received: " + tag);
      }
      // Internal id 369, keyed on the matching line of the static block; (369 - 1) / 50 = 7
      // selects this helper.
      case  369: {
        if ("layout/sign_out_keycloak_screen_0".equals(tag)) {
          return new SignOutKeycloakScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_out_keycloak_screen is invalid. Received: " + tag);
      }
      // Internal id 370; (370 - 1) / 50 = 7 brings it to this helper.
      case  370: {
        if ("layout/sign_out_reach_5_screen_0".equals(tag)) {
          return new SignOutReach5ScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_out_reach_5_screen is invalid. Received: " + tag);
      }
      // R.layout.snack_bar_fragment is keyed to 371, and (371 - 1) / 50 = 7 routes it here.
      case  371: {
        if ("layout/snack_bar_fragment_0".equals(tag)) {
          return new SnackBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_fragment is invalid. Received: " + tag);
      }
      // R.layout.snack_bar_large_item is keyed to 372; (372 - 1) / 50 = 7 keeps it in block 7.
      case  372: {
        if ("layout/snack_bar_large_item_0".equals(tag)) {
          return new SnackBarLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_large_item is invalid. Received: " + tag);
      }
      // R.layout.snack_bar_section_content is keyed to 373, so (373 - 1) / 50 = 7 sends it to this
      // helper.
      case  373: {
        if ("layout/snack_bar_section_content_0".equals(tag)) {
          return new SnackBarSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_section_content is invalid. Received: " + tag);
      }
      // R.layout.snack_bar_small_item is keyed to 374; (374 - 1) / 50 = 7 picks this helper.
      case  374: {
        if ("layout/snack_bar_small_item_0".equals(tag)) {
          return new SnackBarSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_small_item is invalid. Received: " + tag);
      }
      // R.layout.snack_product_screen is keyed to 375, and (375 - 1) / 50 = 7 routes it here.
      case  375: {
        if ("layout/snack_product_screen_0".equals(tag)) {
          return new SnackProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_product_screen is invalid. Received: " + tag);
      }
      // R.layout.social_bottom_sheet_fragment is keyed to 376; (376 - 1) / 50 = 7 selects this
      // helper.
      case  376: {
        if ("layout/social_bottom_sheet_fragment_0".equals(tag)) {
          return new SocialBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // R.layout.social_data_fragment is keyed to 377, and (377 - 1) / 50 = 7 brings it here.
      case  377: {
        if ("layout/social_data_fragment_0".equals(tag)) {
          return new SocialDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_data_fragment is invalid. Received: " + tag);
      }
      // R.layout.social_fragment is keyed to 378; (378 - 1) / 50 = 7 routes it to block 7.
      case  378: {
        if ("layout/social_fragment_0".equals(tag)) {
          return new SocialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_fragment is invalid. Received: " + tag);
      }
      // R.layout.social_item is keyed to 379, so (379 - 1) / 50 = 7 picks this helper.
      case  379: {
        if ("layout/social_item_0".equals(tag)) {
          return new SocialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
      }
      // R.layout.social_media_image_item is keyed to 380; (380 - 1) / 50 = 7 sends it here.
      case  380: {
        if ("layout/social_media_image_item_0".equals(tag)) {
          return new SocialMediaImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_image_item is invalid. Received: " + tag);
      }
      // R.layout.social_media_link_item is keyed to 381, and (381 - 1) / 50 = 7 selects this
      // helper.
      case  381: {
        if ("layout/social_media_link_item_0".equals(tag)) {
          return new SocialMediaLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_link_item is invalid. Received: " + tag);
      }
      // R.layout.social_media_preview_content is keyed to 382; (382 - 1) / 50 = 7 routes it here.
      case  382: {
        if ("layout/social_media_preview_content_0".equals(tag)) {
          return new SocialMediaPreviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_preview_content is invalid. Received: " + tag);
      }
      // R.layout.social_media_video_item is keyed to 383, and (383 - 1) / 50 = 7 brings it to this
      // helper.
      case  383: {
        if ("layout/social_media_video_item_0".equals(tag)) {
          return new SocialMediaVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_video_item is invalid. Received: " + tag);
      }
      // R.layout.splash_screen is keyed to 384; (384 - 1) / 50 = 7 keeps it in block 7.
      case  384: {
        if ("layout/splash_screen_0".equals(tag)) {
          return new SplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
      }
      // R.layout.store_fragment is keyed to 385, so (385 - 1) / 50 = 7 routes it here.
      case  385: {
        if ("layout/store_fragment_0".equals(tag)) {
          return new StoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
      }
      // R.layout.store_product_large_item is keyed to 386; (386 - 1) / 50 = 7 selects this helper.
      case  386: {
        if ("layout/store_product_large_item_0".equals(tag)) {
          return new StoreProductLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_large_item is invalid. Received: " + tag);
      }
      // R.layout.store_product_screen is keyed to 387, and (387 - 1) / 50 = 7 sends it here.
      case  387: {
        if ("layout/store_product_screen_0".equals(tag)) {
          return new StoreProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_screen is invalid. Received: " + tag);
      }
      // R.layout.store_product_small_item is keyed to 388; (388 - 1) / 50 = 7 picks this helper.
      case  388: {
        if ("layout/store_product_small_item_0".equals(tag)) {
          return new StoreProductSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_small_item is invalid. Received: " + tag);
      }
      // R.layout.store_section_content is keyed to 389, and (389 - 1) / 50 = 7 routes it here.
      case  389: {
        if ("layout/store_section_content_0".equals(tag)) {
          return new StoreSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_section_content is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_add_content is keyed to 390; (390 - 1) / 50 = 7 brings it to this
      // helper.
      case  390: {
        if ("layout/subscriber_card_add_content_0".equals(tag)) {
          return new SubscriberCardAddContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_content is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_add_float_content is keyed to 391, so (391 - 1) / 50 = 7 selects
      // this helper.
      case  391: {
        if ("layout/subscriber_card_add_float_content_0".equals(tag)) {
          return new SubscriberCardAddFloatContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_float_content is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_add_step_one is keyed to 392; (392 - 1) / 50 = 7 routes it to
      // block 7.
      case  392: {
        if ("layout/subscriber_card_add_step_one_0".equals(tag)) {
          return new SubscriberCardAddStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_step_one is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_add_step_three is keyed to 393, and (393 - 1) / 50 = 7 sends it
      // here.
      case  393: {
        if ("layout/subscriber_card_add_step_three_0".equals(tag)) {
          return new SubscriberCardAddStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_step_three is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_add_step_two is keyed to 394; (394 - 1) / 50 = 7 picks this
      // helper.
      case  394: {
        if ("layout/subscriber_card_add_step_two_0".equals(tag)) {
          return new SubscriberCardAddStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_step_two is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_field_item is keyed to 395, and (395 - 1) / 50 = 7 routes it
      // here.
      case  395: {
        if ("layout/subscriber_card_field_item_0".equals(tag)) {
          return new SubscriberCardFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_field_item is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_full_screen is keyed to 396; (396 - 1) / 50 = 7 selects this
      // helper.
      case  396: {
        if ("layout/subscriber_card_full_screen_0".equals(tag)) {
          return new SubscriberCardFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_full_screen is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_item is keyed to 397, so (397 - 1) / 50 = 7 brings it here.
      case  397: {
        if ("layout/subscriber_card_item_0".equals(tag)) {
          return new SubscriberCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_item is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_more_info is keyed to 398; (398 - 1) / 50 = 7 routes it to this
      // helper.
      case  398: {
        if ("layout/subscriber_card_more_info_0".equals(tag)) {
          return new SubscriberCardMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_more_info is invalid. Received: " + tag);
      }
      // R.layout.subscriber_card_more_info_item is keyed to 399, and (399 - 1) / 50 = 7 keeps it
      // in block 7.
      case  399: {
        if ("layout/subscriber_card_more_info_item_0".equals(tag)) {
          return new SubscriberCardMoreInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_more_info_item is invalid. Received: " + tag);
      }
      // Last literal id in the mapper: R.layout.subscriber_card_organization_item is keyed to 400,
      // and (400 - 1) / 50 = 7; ids from 401 on are written as named constants.
      case  400: {
        if ("layout/subscriber_card_organization_item_0".equals(tag)) {
          return new SubscriberCardOrganizationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_organization_item is invalid. Received: " + tag);
      }
    }
    // An id outside 351 to 400 returns null; getDataBinder only sends ids from that range here.
    return null;
  }


  /**
   * Named constants exist only for internal ids 401 to 453; being compile-time constants they can
   * serve as case labels in internalGetViewDataBinding8 and 9, and the static block puts the same
   * values, so lookup and switch cannot disagree for these layouts.
   */
  private static final int LAYOUT_SUBSCRIBERCARDRESENDSTEPONE = 401;

  /**
   * 402; (402 - 1) / 50 = 8, so internalGetViewDataBinding8 handles it.
   */
  private static final int LAYOUT_SUBSCRIBERCARDSFRAGMENT = 402;

  /**
   * 403; its case sits in internalGetViewDataBinding8 because (403 - 1) / 50 = 8.
   */
  private static final int LAYOUT_TICKETDETAILSITEM = 403;

  private static final int LAYOUT_TICKETDETAILSSCREEN = 404;

  private static final int LAYOUT_TICKETEVENTITEM = 405;

  private static final int LAYOUT_TICKETINFOITEM = 406;

  private static final int LAYOUT_TICKETITEM = 407;

  private static final int LAYOUT_TICKETMOREINFO = 408;

  private static final int LAYOUT_TICKETMOREOPTIONS = 409;

  private static final int LAYOUT_TICKETOPTIONDEMATERIALIZE = 410;

  private static final int LAYOUT_TICKETOPTIONDONATE = 411;

  private static final int LAYOUT_TICKETOPTIONLEND = 412;

  private static final int LAYOUT_TICKETOPTIONRENAME = 413;

  private static final int LAYOUT_TICKETOPTIONRESELLBANK = 414;

  /**
   * 415, the middle of block 8; (415 - 1) / 50 = 8.
   */
  private static final int LAYOUT_TICKETOPTIONSCREEN = 415;

  private static final int LAYOUT_TICKETOPTIONSELL = 416;

  private static final int LAYOUT_TICKETOPTIONSELLUPDATE = 417;

  private static final int LAYOUT_TICKETOPTIONTRANSFER = 418;

  private static final int LAYOUT_TICKETSACCOUNTSCONTENT = 419;

  private static final int LAYOUT_TICKETSBARECODEFULLSCREEN = 420;

  private static final int LAYOUT_TICKETSEMAILITEM = 421;

  private static final int LAYOUT_TICKETSFRAGMENT = 422;

  /**
   * 423; (423 - 1) / 50 = 8 keeps the toolbar layouts in the same helper as the ticket ones.
   */
  private static final int LAYOUT_TOOLBARAPP = 423;

  private static final int LAYOUT_TOOLBARAPPBRANDED = 424;

  private static final int LAYOUT_TOOLBARCONTENTBUSINESS = 425;

  private static final int LAYOUT_TOOLBARCONTENTLOGO = 426;

  private static final int LAYOUT_TOOLBARCONTENTUSER = 427;

  /**
   * 428; (428 - 1) / 50 = 8.
   */
  private static final int LAYOUT_USERACHIEVEMENTITEM = 428;

  private static final int LAYOUT_USERFAVORITEITEM = 429;

  private static final int LAYOUT_USERLEVELITEM = 430;

  private static final int LAYOUT_USERLEVELSSCREEN = 431;

  private static final int LAYOUT_USERNOTIFICATIONITEM = 432;

  private static final int LAYOUT_USERNOTIFICATIONSSCREEN = 433;

  private static final int LAYOUT_USERRANKINGSCREEN = 434;

  private static final int LAYOUT_USERRULEITEM = 435;

  private static final int LAYOUT_USERRULESSCREEN = 436;

  private static final int LAYOUT_USERSETTINGSITEMROW = 437;

  private static final int LAYOUT_USERSETTINGSLOCATIONCONTENT = 438;

  private static final int LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT = 439;

  /**
   * 440; (440 - 1) / 50 = 8.
   */
  private static final int LAYOUT_USERSETTINGSSCREEN = 440;

  private static final int LAYOUT_USERTICKETINGBLOCKCONTENT = 441;

  private static final int LAYOUT_USERTICKETINGBLOCKITEM = 442;

  private static final int LAYOUT_USERTICKETINGITEM = 443;

  private static final int LAYOUT_USERTICKETINGMITEM = 444;

  private static final int LAYOUT_USERTICKETINGSCREEN = 445;

  private static final int LAYOUT_USERTRANSACTIONITEM = 446;

  private static final int LAYOUT_USERTRANSACTIONSSCREEN = 447;

  private static final int LAYOUT_VIDEODAILYMOTIONSCREEN = 448;

  private static final int LAYOUT_VIDEOSCREEN = 449;

  /**
   * 450 is the last value of block 8: (450 - 1) / 50 = 8.
   */
  private static final int LAYOUT_VIDEOYOUTUBESCREEN = 450;

  /**
   * 451 starts block 9: (451 - 1) / 50 = 9, so its case lives in internalGetViewDataBinding9
   * rather than 8.
   */
  private static final int LAYOUT_WEBTVFRAGMENT = 451;

  private static final int LAYOUT_WEBTVITEM = 452;

  /**
   * 453 is the highest internal id, matching the capacities given to both lookup tables.
   */
  private static final int LAYOUT_WEBTVTAGITEM = 453;

  /**
   * Sized for the 453 entries put below; get answers 0 for any key not put here, and getDataBinder
   * treats that 0 as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(453);
  static {
    // Values run densely from 1 upward; the helper that serves each entry follows from (value - 1)
    // / 50, so renumbering an entry means moving its case to the matching helper as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.account_email_add_actions, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.account_email_add_step_1, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.account_email_add_step_2, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.account_email_add_step_3, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.advertising_screen, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.app_compact_web_fragment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.app_web_screen, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.bottom_navigation_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_chat_incoming_container, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_chat_outgoing_container, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_conversation_screen, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_conversation_type_card, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_conversation_type_txt, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_conversations_fragment, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_conversations_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_goal_item, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_actions, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_consent_item, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_header, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_resend, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_1, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_2, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_3, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_4, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_5, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_6, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_7, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_login_step_8, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_logout_content, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_notifications_content, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_search_content, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_user_collapsed, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_user_expanded, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_user_goal_item, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_user_item, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_user_screen, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.business_users_fragment, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_actions_content, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_broadcaster_content, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_ended_teams_content, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_event_bottom_content, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_event_container, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_filter_championship_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_filter_season_item, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_filter_seasons_content, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_fragment, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_ended, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_focused, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_ongoing, 49);
    // 50 is the last value served by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_tennis_ended, 50);
    // 51 opens block 1: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 serves this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_tennis_focused, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_tennis_ongoing, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_tennis_upcoming, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_upcoming, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_volley_ended, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_volley_focused, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_volley_ongoing, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_game_volley_upcoming, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_header_content, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_non_game_ended, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_non_game_focused, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_non_game_ongoing, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_non_game_upcoming, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_past_container, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_section_header, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.calendar_set_content, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.camera_color_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.camera_font_item, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.camera_preview_screen, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.camera_screen, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.camera_stickers_screen, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.camera_tool_sticker_item, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.camera_txt_screen, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.chat_admin_message, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.chat_date_content, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.chat_user_message, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.consents_dialog, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.consents_item, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.consents_loading_content, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.consents_screen, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.deal_item, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.deals_fragment, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.delete_account_confirm_content, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.delete_account_multi_org_item, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.delete_account_multi_orgs_content, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.delete_account_sso_external_content, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.emails_manager_item_row, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.emails_manager_screen, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_center_actions_content, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_center_screen, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_chat_fragment, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_games_fragment, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_header_game_item, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_header_non_game_item, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_header_small_game_item, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_header_small_non_game_item, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_card_item, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_cards, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_chat, 99);
    // 100 still gives (100 - 1) / 50 = 1, the last value of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_description, 100);
    // 101 gives (101 - 1) / 50 = 2, the first value served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_fragment, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_m_tickets, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_mood, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_mood_item, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_mood_picker, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_photo_item, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_photos, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_rate_graph_item, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_rate_picker, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_result_item, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_results, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_rsvp_participant, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_rsvp_participants, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_rsvp_participate, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_sponsor, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_statistics, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_overview_summary, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_photo_item, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_photos_screen, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_stats_fragment, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_time_line_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.event_timeline_fragment, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.favorite_item_content, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.favorites_category_content, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.favorites_fragment, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.forgot_password_data_view, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.forgot_password_screen, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_item_points_status, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_item_status, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_item_type, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_lineup_details_not_played, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_lineup_details_played, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_lineup_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_lineup_pick_category, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_lineup_pick_category_child, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_lineup_player, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_lineup_screen, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_mvp_answered_item, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_mvp_item, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_mvp_not_answered_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_mvp_player_item, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_mvp_screen, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_poll_img_answered_item, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_poll_img_not_answered_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_poll_item, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_poll_screen, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_poll_txt_answered_item, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_poll_txt_not_answered_item, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_preadiction_graph_item, 149);
    // 150 closes block 2: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_prediction_bottom_content, 150);
    // 151 opens block 3: (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_prediction_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_prediction_last_graph_content, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_prediction_screen, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_quizz_img_answered_item, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_quizz_img_not_answered_item, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_quizz_item, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_quizz_screen, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_quizz_txt_answered_item, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_quizz_txt_not_answered_item, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_raffle_item, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_raffle_prize_item, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.game_raffle_win_screen, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.games_data_fragment, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.games_fragment, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_dialog_load, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_horizontal_divider_content, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_no_data, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_progress_load, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_recycler_view, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_restricted_content, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_screen, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_sponsor_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.general_vertical_divider_content, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_cards, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_cards_item, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_alternate, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_carousel, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_carousel_landscape, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_carousel_square, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_grid, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_grid_child, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_single_landscape, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_custom_single_square, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_fragment, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_actions_content, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_fragment, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_game_item, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_games_content, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_more_content, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_non_game_item, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_services_content, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_services_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_small_fragment, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_small_game_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_small_non_game_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_header_timer_content, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_match_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_matches, 199);
    // 200 closes block 3: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_news, 200);
    // 201 opens block 4: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_news_carousel_small_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_news_carousel_wide_item, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_news_list_small_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_news_list_wide_item, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_partner_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_partners, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_photo_item, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_photos, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_result_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_results, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_reward_item, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_rewards, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_socials, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_socials_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_sponsor, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_store, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_store_item, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_video_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.home_videos, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_fragment, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_header_content, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_item_row, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_user_achievements_content, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_user_favorites_content, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_user_ladder_content, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_user_screen, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.info_user_ticketing_content, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.intro_custom_fragment, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.intro_favorite_item_content, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.intro_favorites_category_content, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.intro_favorites_fragment, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.intro_location_fragment, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.intro_notifications_fragment, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.intro_screen, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.lineup_pick_screen, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.main_bottom_navigation, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.main_right_navigation, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.main_screen, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.my_info_business_edit_profile_content, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.my_info_divider_content, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.my_info_edit_profile_content, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.my_info_email_manager_content, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.my_info_privacy_content, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.my_info_screen, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.news_fragment, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.news_large_item, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.news_small_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.notifications_club_content, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.notifications_event_content, 249);
    // 250 closes block 4: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.notifications_game_content, 250);
    // 251 opens block 5: (251 - 1) / 50 = 5, served by internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.offline_option_item, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.offline_screen, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partner_details_image_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partner_details_info, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partner_details_screen, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partner_info_fragment, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partner_item, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partner_reward_item, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partner_rewards_fragment, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partners_category_content, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.partners_fragment, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.photo_gallery_item, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.photo_gallery_screen, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.photo_header_item, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.photo_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.photo_report_content, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.photo_report_user, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.photos_fragment, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_avatar_header_content, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_avatar_item, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_avatar_screen, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_business_edit_content, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_business_edit_header_content, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_business_edit_screen, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_edit_content, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_edit_header_content, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_edit_screen, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_goal_item, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.profile_import_picture_content, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ranking_fragment, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ranking_item, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rankings_fragment, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.register_data_view, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.register_screen, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reset_password_data_view, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reset_password_screen, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.restricted_content, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_activate_loading_popup, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_buy_loading_popup, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_buy_success_popup, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_contact_content, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_description_content, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_eshop_activate_screen, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_eshop_bought_screen, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_eshop_popup_1, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_eshop_screen, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_experience_bought_screen, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_experience_popup_1, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_experience_popup_2, 299);
    // 300 closes block 5: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_experience_popup_3, 300);
    // 301 opens block 6: (301 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_experience_popup_4, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_experience_screen, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_header_content, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_help_content, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_help_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_help_small_item, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_offers_fragment, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_order_bought_screen, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_order_popup_1, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_order_popup_2, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_order_popup_3, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_order_popup_4, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_order_screen, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_status_contact_content, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_status_eshop_code, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_status_screen, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_status_voucher_barecode, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_status_voucher_qrcode, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_time_left_content, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_time_left_small_content, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_activate_barecode, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_activate_normal, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_activate_popup, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_activate_qrcode, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_activate_screen, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_bought_screen, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_popup_1, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_popup_2, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.reward_voucher_screen, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rewards_fragment, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rewards_history_fragment, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rewards_history_item, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rewards_offers_item, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rewards_purchased_fragment, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rewards_purchased_item, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rewards_tab_content, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rgpd_consent_fragment, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.roster_detail_item, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.roster_details_screen, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.roster_item, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.roster_search_item, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.roster_search_screen, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.roster_stats_performance_item, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.roster_stats_personal_item, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rosters_fragment, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rosters_position_content, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rsvp_participants_fragment, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rsvp_particpant_item, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.rsvp_small_user_icon, 349);
    // 350 closes block 6: (350 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.secondary_menu_centered_item, 350);
    // 351 opens block 7: (351 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.secondary_menu_divider_item, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.secondary_menu_header, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.secondary_menu_item, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_back_skip_content, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_business_update_screen, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_email_screen, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_fan_update_screen, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_keycloak_screen, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_reach_5_screen, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_screen, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_social_content, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_update_fan_consent_item, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_update_fan_footer, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_update_fan_header, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_update_fan_step_1, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_update_fan_step_2, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_in_update_fan_step_3, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_out_business_screen, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_out_keycloak_screen, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.sign_out_reach_5_screen, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.snack_bar_fragment, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.snack_bar_large_item, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.snack_bar_section_content, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.snack_bar_small_item, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.snack_product_screen, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_bottom_sheet_fragment, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_data_fragment, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_fragment, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_item, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_media_image_item, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_media_link_item, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_media_preview_content, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.social_media_video_item, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.splash_screen, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.store_fragment, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.store_product_large_item, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.store_product_screen, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.store_product_small_item, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.store_section_content, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_add_content, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_add_float_content, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_add_step_one, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_add_step_three, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_add_step_two, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_field_item, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_full_screen, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_item, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_more_info, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_more_info_item, 399);
    // 400 closes block 7 and is the last literal value; (400 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_organization_item, 400);
    // From here the values are the LAYOUT_ constants, the same integers the case labels in helpers
    // 8 and 9 use, so changing one constant moves both the lookup value and its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_card_resend_step_one, LAYOUT_SUBSCRIBERCARDRESENDSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.subscriber_cards_fragment, LAYOUT_SUBSCRIBERCARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_details_item, LAYOUT_TICKETDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_details_screen, LAYOUT_TICKETDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_event_item, LAYOUT_TICKETEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_info_item, LAYOUT_TICKETINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_item, LAYOUT_TICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_more_info, LAYOUT_TICKETMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_more_options, LAYOUT_TICKETMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_dematerialize, LAYOUT_TICKETOPTIONDEMATERIALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_donate, LAYOUT_TICKETOPTIONDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_lend, LAYOUT_TICKETOPTIONLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_rename, LAYOUT_TICKETOPTIONRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_resell_bank, LAYOUT_TICKETOPTIONRESELLBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_screen, LAYOUT_TICKETOPTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_sell, LAYOUT_TICKETOPTIONSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_sell_update, LAYOUT_TICKETOPTIONSELLUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.ticket_option_transfer, LAYOUT_TICKETOPTIONTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.tickets_accounts_content, LAYOUT_TICKETSACCOUNTSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.tickets_barecode_full_screen, LAYOUT_TICKETSBARECODEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.tickets_email_item, LAYOUT_TICKETSEMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.tickets_fragment, LAYOUT_TICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.toolbar_app, LAYOUT_TOOLBARAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.toolbar_app_branded, LAYOUT_TOOLBARAPPBRANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.toolbar_content_business, LAYOUT_TOOLBARCONTENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.toolbar_content_logo, LAYOUT_TOOLBARCONTENTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.toolbar_content_user, LAYOUT_TOOLBARCONTENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_achievement_item, LAYOUT_USERACHIEVEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_favorite_item, LAYOUT_USERFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_level_item, LAYOUT_USERLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_levels_screen, LAYOUT_USERLEVELSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_notification_item, LAYOUT_USERNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_notifications_screen, LAYOUT_USERNOTIFICATIONSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_ranking_screen, LAYOUT_USERRANKINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_rule_item, LAYOUT_USERRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_rules_screen, LAYOUT_USERRULESSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_settings_item_row, LAYOUT_USERSETTINGSITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_settings_location_content, LAYOUT_USERSETTINGSLOCATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_settings_notifications_content, LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_settings_screen, LAYOUT_USERSETTINGSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_ticketing_block_content, LAYOUT_USERTICKETINGBLOCKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_ticketing_block_item, LAYOUT_USERTICKETINGBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_ticketing_item, LAYOUT_USERTICKETINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_ticketing_m_item, LAYOUT_USERTICKETINGMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_ticketing_screen, LAYOUT_USERTICKETINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_transaction_item, LAYOUT_USERTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.user_transactions_screen, LAYOUT_USERTRANSACTIONSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.video_daily_motion_screen, LAYOUT_VIDEODAILYMOTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.video_screen, LAYOUT_VIDEOSCREEN);
    // LAYOUT_VIDEOYOUTUBESCREEN is 450, the last value of block 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.video_youtube_screen, LAYOUT_VIDEOYOUTUBESCREEN);
    // LAYOUT_WEBTVFRAGMENT is 451, so (451 - 1) / 50 = 9 sends this layout to
    // internalGetViewDataBinding9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.web_tv_fragment, LAYOUT_WEBTVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.web_tv_item, LAYOUT_WEBTVITEM);
    // The last of the 453 entries; (453 - 1) / 50 = 9 is the largest block index getDataBinder can
    // compute.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnotro.label.R.layout.web_tv_tag_item, LAYOUT_WEBTVTAGITEM);
  }

  /**
   * Serves internal ids 401 to 450 through the LAYOUT_ constants; the three web tv constants lie
   * past 450 and belong to internalGetViewDataBinding9.
   */
  private final  ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels here are the constants declared above, so each one equals the value the static
    // block puts for the same layout.
    switch(internalId) {
      // LAYOUT_SUBSCRIBERCARDRESENDSTEPONE is 401, the first id of block 8: (401 - 1) / 50 = 8.
      case  LAYOUT_SUBSCRIBERCARDRESENDSTEPONE: {
        if ("layout/subscriber_card_resend_step_one_0".equals(tag)) {
          return new SubscriberCardResendStepOneBindingImpl(component, view);
        }
        // Thrown for a tag that is not the expected string; as elsewhere, the message carries the
        // layout name and the received tag.
        throw new IllegalArgumentException("The tag for subscriber_card_resend_step_one is invalid. Received: " + tag);
      }
      // LAYOUT_SUBSCRIBERCARDSFRAGMENT is 402; (402 - 1) / 50 = 8 routes it here.
      case  LAYOUT_SUBSCRIBERCARDSFRAGMENT: {
        if ("layout/subscriber_cards_fragment_0".equals(tag)) {
          return new SubscriberCardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_cards_fragment is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETDETAILSITEM is 403; (403 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_TICKETDETAILSITEM: {
        if ("layout/ticket_details_item_0".equals(tag)) {
          return new TicketDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_details_item is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETDETAILSSCREEN is 404, and (404 - 1) / 50 = 8 sends it here.
      case  LAYOUT_TICKETDETAILSSCREEN: {
        if ("layout/ticket_details_screen_0".equals(tag)) {
          return new TicketDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_details_screen is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETEVENTITEM is 405; (405 - 1) / 50 = 8 picks this helper.
      case  LAYOUT_TICKETEVENTITEM: {
        if ("layout/ticket_event_item_0".equals(tag)) {
          return new TicketEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_event_item is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETINFOITEM is 406, so (406 - 1) / 50 = 8 routes it here.
      case  LAYOUT_TICKETINFOITEM: {
        if ("layout/ticket_info_item_0".equals(tag)) {
          return new TicketInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_info_item is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETITEM is 407; (407 - 1) / 50 = 8 keeps it in block 8.
      case  LAYOUT_TICKETITEM: {
        if ("layout/ticket_item_0".equals(tag)) {
          return new TicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETMOREINFO is 408, and (408 - 1) / 50 = 8 brings it here.
      case  LAYOUT_TICKETMOREINFO: {
        if ("layout/ticket_more_info_0".equals(tag)) {
          return new TicketMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_more_info is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETMOREOPTIONS is 409; (409 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_TICKETMOREOPTIONS: {
        if ("layout/ticket_more_options_0".equals(tag)) {
          return new TicketMoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_more_options is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONDEMATERIALIZE is 410, and (410 - 1) / 50 = 8 routes it here.
      case  LAYOUT_TICKETOPTIONDEMATERIALIZE: {
        if ("layout/ticket_option_dematerialize_0".equals(tag)) {
          return new TicketOptionDematerializeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_dematerialize is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONDONATE is 411; (411 - 1) / 50 = 8 sends it to this helper.
      case  LAYOUT_TICKETOPTIONDONATE: {
        if ("layout/ticket_option_donate_0".equals(tag)) {
          return new TicketOptionDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_donate is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONLEND is 412, so (412 - 1) / 50 = 8 picks this helper.
      case  LAYOUT_TICKETOPTIONLEND: {
        if ("layout/ticket_option_lend_0".equals(tag)) {
          return new TicketOptionLendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_lend is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONRENAME is 413; (413 - 1) / 50 = 8 routes it to block 8.
      case  LAYOUT_TICKETOPTIONRENAME: {
        if ("layout/ticket_option_rename_0".equals(tag)) {
          return new TicketOptionRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_rename is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONRESELLBANK is 414, and (414 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_TICKETOPTIONRESELLBANK: {
        if ("layout/ticket_option_resell_bank_0".equals(tag)) {
          return new TicketOptionResellBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_resell_bank is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONSCREEN is 415; (415 - 1) / 50 = 8 brings it here.
      case  LAYOUT_TICKETOPTIONSCREEN: {
        if ("layout/ticket_option_screen_0".equals(tag)) {
          return new TicketOptionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_screen is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONSELL is 416, and (416 - 1) / 50 = 8 routes it here.
      case  LAYOUT_TICKETOPTIONSELL: {
        if ("layout/ticket_option_sell_0".equals(tag)) {
          return new TicketOptionSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_sell is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONSELLUPDATE is 417; (417 - 1) / 50 = 8 keeps it in block 8.
      case  LAYOUT_TICKETOPTIONSELLUPDATE: {
        if ("layout/ticket_option_sell_update_0".equals(tag)) {
          return new TicketOptionSellUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_sell_update is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETOPTIONTRANSFER is 418, so (418 - 1) / 50 = 8 sends it to this helper.
      case  LAYOUT_TICKETOPTIONTRANSFER: {
        if ("layout/ticket_option_transfer_0".equals(tag)) {
          return new TicketOptionTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_transfer is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETSACCOUNTSCONTENT is 419; (419 - 1) / 50 = 8 picks this helper.
      case  LAYOUT_TICKETSACCOUNTSCONTENT: {
        if ("layout/tickets_accounts_content_0".equals(tag)) {
          return new TicketsAccountsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_accounts_content is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETSBARECODEFULLSCREEN is 420, and (420 - 1) / 50 = 8 routes it here.
      case  LAYOUT_TICKETSBARECODEFULLSCREEN: {
        if ("layout/tickets_barecode_full_screen_0".equals(tag)) {
          return new TicketsBarecodeFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_barecode_full_screen is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETSEMAILITEM is 421; (421 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_TICKETSEMAILITEM: {
        if ("layout/tickets_email_item_0".equals(tag)) {
          return new TicketsEmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_email_item is invalid. Received: " + tag);
      }
      // LAYOUT_TICKETSFRAGMENT is 422, and (422 - 1) / 50 = 8 brings it here.
      case  LAYOUT_TICKETSFRAGMENT: {
        if ("layout/tickets_fragment_0".equals(tag)) {
          return new TicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
      }
      // LAYOUT_TOOLBARAPP is 423; (423 - 1) / 50 = 8 routes it to block 8.
      case  LAYOUT_TOOLBARAPP: {
        if ("layout/toolbar_app_0".equals(tag)) {
          return new ToolbarAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_app is invalid. Received: " + tag);
      }
      // LAYOUT_TOOLBARAPPBRANDED is 424, so (424 - 1) / 50 = 8 picks this helper.
      case  LAYOUT_TOOLBARAPPBRANDED: {
        if ("layout/toolbar_app_branded_0".equals(tag)) {
          return new ToolbarAppBrandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_app_branded is invalid. Received: " + tag);
      }
      // LAYOUT_TOOLBARCONTENTBUSINESS is 425; (425 - 1) / 50 = 8 sends it here.
      case  LAYOUT_TOOLBARCONTENTBUSINESS: {
        if ("layout/toolbar_content_business_0".equals(tag)) {
          return new ToolbarContentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_business is invalid. Received: " + tag);
      }
      // LAYOUT_TOOLBARCONTENTLOGO is 426, and (426 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_TOOLBARCONTENTLOGO: {
        if ("layout/toolbar_content_logo_0".equals(tag)) {
          return new ToolbarContentLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_logo is invalid. Received: " + tag);
      }
      // LAYOUT_TOOLBARCONTENTUSER is 427; (427 - 1) / 50 = 8 routes it here.
      case  LAYOUT_TOOLBARCONTENTUSER: {
        if ("layout/toolbar_content_user_0".equals(tag)) {
          return new ToolbarContentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_user is invalid. Received: " + tag);
      }
      // LAYOUT_USERACHIEVEMENTITEM is 428, and (428 - 1) / 50 = 8 keeps it in block 8.
      case  LAYOUT_USERACHIEVEMENTITEM: {
        if ("layout/user_achievement_item_0".equals(tag)) {
          return new UserAchievementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_achievement_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERFAVORITEITEM is 429; (429 - 1) / 50 = 8 brings it to this helper.
      case  LAYOUT_USERFAVORITEITEM: {
        if ("layout/user_favorite_item_0".equals(tag)) {
          return new UserFavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_favorite_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERLEVELITEM is 430, so (430 - 1) / 50 = 8 routes it here.
      case  LAYOUT_USERLEVELITEM: {
        if ("layout/user_level_item_0".equals(tag)) {
          return new UserLevelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_level_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERLEVELSSCREEN is 431; (431 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_USERLEVELSSCREEN: {
        if ("layout/user_levels_screen_0".equals(tag)) {
          return new UserLevelsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_levels_screen is invalid. Received: " + tag);
      }
      // LAYOUT_USERNOTIFICATIONITEM is 432, and (432 - 1) / 50 = 8 sends it here.
      case  LAYOUT_USERNOTIFICATIONITEM: {
        if ("layout/user_notification_item_0".equals(tag)) {
          return new UserNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notification_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERNOTIFICATIONSSCREEN is 433; (433 - 1) / 50 = 8 picks this helper.
      case  LAYOUT_USERNOTIFICATIONSSCREEN: {
        if ("layout/user_notifications_screen_0".equals(tag)) {
          return new UserNotificationsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notifications_screen is invalid. Received: " + tag);
      }
      // LAYOUT_USERRANKINGSCREEN is 434, and (434 - 1) / 50 = 8 routes it here.
      case  LAYOUT_USERRANKINGSCREEN: {
        if ("layout/user_ranking_screen_0".equals(tag)) {
          return new UserRankingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ranking_screen is invalid. Received: " + tag);
      }
      // LAYOUT_USERRULEITEM is 435; (435 - 1) / 50 = 8 keeps it in block 8.
      case  LAYOUT_USERRULEITEM: {
        if ("layout/user_rule_item_0".equals(tag)) {
          return new UserRuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_rule_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERRULESSCREEN is 436, so (436 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_USERRULESSCREEN: {
        if ("layout/user_rules_screen_0".equals(tag)) {
          return new UserRulesScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_rules_screen is invalid. Received: " + tag);
      }
      // LAYOUT_USERSETTINGSITEMROW is 437; (437 - 1) / 50 = 8 brings it here.
      case  LAYOUT_USERSETTINGSITEMROW: {
        if ("layout/user_settings_item_row_0".equals(tag)) {
          return new UserSettingsItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_item_row is invalid. Received: " + tag);
      }
      // LAYOUT_USERSETTINGSLOCATIONCONTENT is 438, and (438 - 1) / 50 = 8 routes it here.
      case  LAYOUT_USERSETTINGSLOCATIONCONTENT: {
        if ("layout/user_settings_location_content_0".equals(tag)) {
          return new UserSettingsLocationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_location_content is invalid. Received: " + tag);
      }
      // LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT is 439; (439 - 1) / 50 = 8 picks this helper.
      case  LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT: {
        if ("layout/user_settings_notifications_content_0".equals(tag)) {
          return new UserSettingsNotificationsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_notifications_content is invalid. Received: " + tag);
      }
      // LAYOUT_USERSETTINGSSCREEN is 440, and (440 - 1) / 50 = 8 sends it to this helper.
      case  LAYOUT_USERSETTINGSSCREEN: {
        if ("layout/user_settings_screen_0".equals(tag)) {
          return new UserSettingsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_screen is invalid. Received: " + tag);
      }
      // LAYOUT_USERTICKETINGBLOCKCONTENT is 441; (441 - 1) / 50 = 8 routes it to block 8.
      case  LAYOUT_USERTICKETINGBLOCKCONTENT: {
        if ("layout/user_ticketing_block_content_0".equals(tag)) {
          return new UserTicketingBlockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_block_content is invalid. Received: " + tag);
      }
      // LAYOUT_USERTICKETINGBLOCKITEM is 442, so (442 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_USERTICKETINGBLOCKITEM: {
        if ("layout/user_ticketing_block_item_0".equals(tag)) {
          return new UserTicketingBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_block_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERTICKETINGITEM is 443; (443 - 1) / 50 = 8 brings it here.
      case  LAYOUT_USERTICKETINGITEM: {
        if ("layout/user_ticketing_item_0".equals(tag)) {
          return new UserTicketingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERTICKETINGMITEM is 444, and (444 - 1) / 50 = 8 routes it here.
      case  LAYOUT_USERTICKETINGMITEM: {
        if ("layout/user_ticketing_m_item_0".equals(tag)) {
          return new UserTicketingMItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_m_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERTICKETINGSCREEN is 445; (445 - 1) / 50 = 8 picks this helper.
      case  LAYOUT_USERTICKETINGSCREEN: {
        if ("layout/user_ticketing_screen_0".equals(tag)) {
          return new UserTicketingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_screen is invalid. Received: " + tag);
      }
      // LAYOUT_USERTRANSACTIONITEM is 446, and (446 - 1) / 50 = 8 keeps it in block 8.
      case  LAYOUT_USERTRANSACTIONITEM: {
        if ("layout/user_transaction_item_0".equals(tag)) {
          return new UserTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transaction_item is invalid. Received: " + tag);
      }
      // LAYOUT_USERTRANSACTIONSSCREEN is 447; (447 - 1) / 50 = 8 selects this helper.
      case  LAYOUT_USERTRANSACTIONSSCREEN: {
        if ("layout/user_transactions_screen_0".equals(tag)) {
          return new UserTransactionsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transactions_screen is invalid. Received: " + tag);
      }
      // Internal id 448; (448 - 1) / 50 = 8 routes it to this helper.
      case  LAYOUT_VIDEODAILYMOTIONSCREEN: {
        if ("layout/video_daily_motion_screen_0".equals(tag)) {
          return new VideoDailyMotionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_daily_motion_screen is invalid. Received: " + tag);
      }
      // LAYOUT_VIDEOSCREEN is 449, and (449 - 1) / 50 = 8 sends it here.
      case  LAYOUT_VIDEOSCREEN: {
        if ("layout/video_screen_0".equals(tag)) {
          return new VideoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_screen is invalid. Received: " + tag);
      }
      // Internal id 450, the last of block 8: (450 - 1) / 50 = 8.
      case  LAYOUT_VIDEOYOUTUBESCREEN: {
        if ("layout/video_youtube_screen_0".equals(tag)) {
          return new VideoYoutubeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_youtube_screen is invalid. Received: " + tag);
      }
    }
    // An id outside 401 to 450 has no case here and returns null.
    return null;
  }

  /**
   * Covers only internal ids 451 to 453; (451 - 1) / 50 = 9 puts them past every other helper, so
   * they need one of their own.
   */
  private final  ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The three labels are the last LAYOUT_ constants; an id added after 453 would need a case
    // here while it stays at or below 500.
    switch(internalId) {
      // LAYOUT_WEBTVFRAGMENT is 451; (451 - 1) / 50 = 9 routes it here.
      case  LAYOUT_WEBTVFRAGMENT: {
        if ("layout/web_tv_fragment_0".equals(tag)) {
          return new WebTvFragmentBindingImpl(component, view);
        }
        // Thrown for any tag but the expected string, keeping the same contract as the other
        // helpers.
        throw new IllegalArgumentException("The tag for web_tv_fragment is invalid. Received: " + tag);
      }
      // LAYOUT_WEBTVITEM is 452, and (452 - 1) / 50 = 9 selects this helper.
      case  LAYOUT_WEBTVITEM: {
        if ("layout/web_tv_item_0".equals(tag)) {
          return new WebTvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_item is invalid. Received: " + tag);
      }
      // LAYOUT_WEBTVTAGITEM is 453, the highest internal id; (453 - 1) / 50 = 9.
      case  LAYOUT_WEBTVTAGITEM: {
        if ("layout/web_tv_tag_item_0".equals(tag)) {
          return new WebTvTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_tag_item is invalid. Received: " + tag);
      }
    }
    // Any id other than 451 to 453 returns null from this helper.
    return null;
  }

  /**
   * Finds the binding for a single root view: layoutId is translated to an internal id, a missing
   * translation returns null, and otherwise the tag must be present before a helper builds the
   * binding. For example, a layout keyed to 237 gives (237 - 1) / 50 = 4, so
   * internalGetViewDataBinding4 checks the tag and constructs it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layoutId that is not one of the 453
    // keys yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so any positive value is a layout this mapper handles, and 0 skips
    // straight to the final return.
    if(localizedLayoutId > 0) {
      // Read once and passed down so every case in the chosen helper compares the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with one general message, before a helper could report it as a
        // mismatch for a specific layout.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0; without the subtraction, 50 / 50 =
        // 1 would send id 50 to the wrong helper.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Ids 51 to 100, for example (75 - 1) / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Ids 101 to 150, for example (120 - 1) / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Ids 151 to 200, for example (185 - 1) / 50 = 3.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Ids 201 to 250, for example (237 - 1) / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Ids 251 to 300, for example (268 - 1) / 50 = 5.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Ids 301 to 350, for example (330 - 1) / 50 = 6.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // Ids 351 to 400, for example (384 - 1) / 50 = 7.
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        // Ids 401 to 450, for example (422 - 1) / 50 = 8.
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        // Ids 451 to 453: (453 - 1) / 50 = 9 is the largest index the current lookup can produce,
        // so no further case is needed.
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup gave 0; it also returns whatever null a helper produced, since the
    // switch returns directly.
    return null;
  }

  /**
   * Array form: a null or empty array gives null, and for a layout this mapper knows, the first
   * view must carry a tag; in every path that does not throw, it returns null without building a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view form; 0 means the layout is not one of this mapper's
    // keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view form, so both paths report a missing tag identically.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id; "layout/home_news_0", for example, returns
   * the value R.layout.home_news, and a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss yields null; it must be tested before the value is
    // unboxed to int, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId; 2 gives "event", and any id outside 0 to 4 gives null
   * from SparseArray.get, which is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding a new instance of the androidx baseAdapters
   * DataBinderMapperImpl; the capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  /**
   * Kept in a nested class so that, under Java's lazy class initialisation, its 453 string entries
   * are built only when getLayoutId first reaches sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same string a helper case compares the tag against, and each value is the
     * same layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag and its layout
     * round-trip between the two tables.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(453);

    static {
      // Round trip example: "layout/account_email_add_actions_0" maps to
      // R.layout.account_email_add_actions, which INTERNAL_LAYOUT_ID_LOOKUP keys to internal id 1.
      sKeys.put("layout/account_email_add_actions_0", com.pelnotro.label.R.layout.account_email_add_actions);
      sKeys.put("layout/account_email_add_step_1_0", com.pelnotro.label.R.layout.account_email_add_step_1);
      sKeys.put("layout/account_email_add_step_2_0", com.pelnotro.label.R.layout.account_email_add_step_2);
      sKeys.put("layout/account_email_add_step_3_0", com.pelnotro.label.R.layout.account_email_add_step_3);
      sKeys.put("layout/advertising_screen_0", com.pelnotro.label.R.layout.advertising_screen);
      sKeys.put("layout/app_compact_web_fragment_0", com.pelnotro.label.R.layout.app_compact_web_fragment);
      sKeys.put("layout/app_web_screen_0", com.pelnotro.label.R.layout.app_web_screen);
      sKeys.put("layout/bottom_navigation_view_0", com.pelnotro.label.R.layout.bottom_navigation_view);
      sKeys.put("layout/business_chat_incoming_container_0", com.pelnotro.label.R.layout.business_chat_incoming_container);
      sKeys.put("layout/business_chat_outgoing_container_0", com.pelnotro.label.R.layout.business_chat_outgoing_container);
      sKeys.put("layout/business_conversation_screen_0", com.pelnotro.label.R.layout.business_conversation_screen);
      sKeys.put("layout/business_conversation_type_card_0", com.pelnotro.label.R.layout.business_conversation_type_card);
      sKeys.put("layout/business_conversation_type_txt_0", com.pelnotro.label.R.layout.business_conversation_type_txt);
      sKeys.put("layout/business_conversations_fragment_0", com.pelnotro.label.R.layout.business_conversations_fragment);
      sKeys.put("layout/business_conversations_item_0", com.pelnotro.label.R.layout.business_conversations_item);
      sKeys.put("layout/business_goal_item_0", com.pelnotro.label.R.layout.business_goal_item);
      sKeys.put("layout/business_login_actions_0", com.pelnotro.label.R.layout.business_login_actions);
      sKeys.put("layout/business_login_consent_item_0", com.pelnotro.label.R.layout.business_login_consent_item);
      sKeys.put("layout/business_login_header_0", com.pelnotro.label.R.layout.business_login_header);
      sKeys.put("layout/business_login_resend_0", com.pelnotro.label.R.layout.business_login_resend);
      sKeys.put("layout/business_login_step_1_0", com.pelnotro.label.R.layout.business_login_step_1);
      sKeys.put("layout/business_login_step_2_0", com.pelnotro.label.R.layout.business_login_step_2);
      sKeys.put("layout/business_login_step_3_0", com.pelnotro.label.R.layout.business_login_step_3);
      sKeys.put("layout/business_login_step_4_0", com.pelnotro.label.R.layout.business_login_step_4);
      sKeys.put("layout/business_login_step_5_0", com.pelnotro.label.R.layout.business_login_step_5);
      sKeys.put("layout/business_login_step_6_0", com.pelnotro.label.R.layout.business_login_step_6);
      sKeys.put("layout/business_login_step_7_0", com.pelnotro.label.R.layout.business_login_step_7);
      sKeys.put("layout/business_login_step_8_0", com.pelnotro.label.R.layout.business_login_step_8);
      sKeys.put("layout/business_logout_content_0", com.pelnotro.label.R.layout.business_logout_content);
      sKeys.put("layout/business_notifications_content_0", com.pelnotro.label.R.layout.business_notifications_content);
      sKeys.put("layout/business_search_content_0", com.pelnotro.label.R.layout.business_search_content);
      sKeys.put("layout/business_user_collapsed_0", com.pelnotro.label.R.layout.business_user_collapsed);
      sKeys.put("layout/business_user_expanded_0", com.pelnotro.label.R.layout.business_user_expanded);
      sKeys.put("layout/business_user_goal_item_0", com.pelnotro.label.R.layout.business_user_goal_item);
      sKeys.put("layout/business_user_item_0", com.pelnotro.label.R.layout.business_user_item);
      sKeys.put("layout/business_user_screen_0", com.pelnotro.label.R.layout.business_user_screen);
      sKeys.put("layout/business_users_fragment_0", com.pelnotro.label.R.layout.business_users_fragment);
      sKeys.put("layout/calendar_actions_content_0", com.pelnotro.label.R.layout.calendar_actions_content);
      sKeys.put("layout/calendar_broadcaster_content_0", com.pelnotro.label.R.layout.calendar_broadcaster_content);
      sKeys.put("layout/calendar_ended_teams_content_0", com.pelnotro.label.R.layout.calendar_ended_teams_content);
      sKeys.put("layout/calendar_event_bottom_content_0", com.pelnotro.label.R.layout.calendar_event_bottom_content);
      sKeys.put("layout/calendar_event_container_0", com.pelnotro.label.R.layout.calendar_event_container);
      sKeys.put("layout/calendar_filter_championship_item_0", com.pelnotro.label.R.layout.calendar_filter_championship_item);
      sKeys.put("layout/calendar_filter_season_item_0", com.pelnotro.label.R.layout.calendar_filter_season_item);
      sKeys.put("layout/calendar_filter_seasons_content_0", com.pelnotro.label.R.layout.calendar_filter_seasons_content);
      sKeys.put("layout/calendar_fragment_0", com.pelnotro.label.R.layout.calendar_fragment);
      sKeys.put("layout/calendar_game_ended_0", com.pelnotro.label.R.layout.calendar_game_ended);
      sKeys.put("layout/calendar_game_focused_0", com.pelnotro.label.R.layout.calendar_game_focused);
      sKeys.put("layout/calendar_game_ongoing_0", com.pelnotro.label.R.layout.calendar_game_ongoing);
      sKeys.put("layout/calendar_game_tennis_ended_0", com.pelnotro.label.R.layout.calendar_game_tennis_ended);
      sKeys.put("layout/calendar_game_tennis_focused_0", com.pelnotro.label.R.layout.calendar_game_tennis_focused);
      sKeys.put("layout/calendar_game_tennis_ongoing_0", com.pelnotro.label.R.layout.calendar_game_tennis_ongoing);
      sKeys.put("layout/calendar_game_tennis_upcoming_0", com.pelnotro.label.R.layout.calendar_game_tennis_upcoming);
      sKeys.put("layout/calendar_game_upcoming_0", com.pelnotro.label.R.layout.calendar_game_upcoming);
      sKeys.put("layout/calendar_game_volley_ended_0", com.pelnotro.label.R.layout.calendar_game_volley_ended);
      sKeys.put("layout/calendar_game_volley_focused_0", com.pelnotro.label.R.layout.calendar_game_volley_focused);
      sKeys.put("layout/calendar_game_volley_ongoing_0", com.pelnotro.label.R.layout.calendar_game_volley_ongoing);
      sKeys.put("layout/calendar_game_volley_upcoming_0", com.pelnotro.label.R.layout.calendar_game_volley_upcoming);
      sKeys.put("layout/calendar_header_content_0", com.pelnotro.label.R.layout.calendar_header_content);
      sKeys.put("layout/calendar_non_game_ended_0", com.pelnotro.label.R.layout.calendar_non_game_ended);
      sKeys.put("layout/calendar_non_game_focused_0", com.pelnotro.label.R.layout.calendar_non_game_focused);
      sKeys.put("layout/calendar_non_game_ongoing_0", com.pelnotro.label.R.layout.calendar_non_game_ongoing);
      sKeys.put("layout/calendar_non_game_upcoming_0", com.pelnotro.label.R.layout.calendar_non_game_upcoming);
      sKeys.put("layout/calendar_past_container_0", com.pelnotro.label.R.layout.calendar_past_container);
      sKeys.put("layout/calendar_section_header_0", com.pelnotro.label.R.layout.calendar_section_header);
      sKeys.put("layout/calendar_set_content_0", com.pelnotro.label.R.layout.calendar_set_content);
      sKeys.put("layout/camera_color_item_0", com.pelnotro.label.R.layout.camera_color_item);
      sKeys.put("layout/camera_font_item_0", com.pelnotro.label.R.layout.camera_font_item);
      sKeys.put("layout/camera_preview_screen_0", com.pelnotro.label.R.layout.camera_preview_screen);
      sKeys.put("layout/camera_screen_0", com.pelnotro.label.R.layout.camera_screen);
      sKeys.put("layout/camera_stickers_screen_0", com.pelnotro.label.R.layout.camera_stickers_screen);
      sKeys.put("layout/camera_tool_sticker_item_0", com.pelnotro.label.R.layout.camera_tool_sticker_item);
      sKeys.put("layout/camera_txt_screen_0", com.pelnotro.label.R.layout.camera_txt_screen);
      sKeys.put("layout/chat_admin_message_0", com.pelnotro.label.R.layout.chat_admin_message);
      sKeys.put("layout/chat_date_content_0", com.pelnotro.label.R.layout.chat_date_content);
      sKeys.put("layout/chat_user_message_0", com.pelnotro.label.R.layout.chat_user_message);
      sKeys.put("layout/consents_dialog_0", com.pelnotro.label.R.layout.consents_dialog);
      sKeys.put("layout/consents_item_0", com.pelnotro.label.R.layout.consents_item);
      sKeys.put("layout/consents_loading_content_0", com.pelnotro.label.R.layout.consents_loading_content);
      sKeys.put("layout/consents_screen_0", com.pelnotro.label.R.layout.consents_screen);
      sKeys.put("layout/deal_item_0", com.pelnotro.label.R.layout.deal_item);
      sKeys.put("layout/deals_fragment_0", com.pelnotro.label.R.layout.deals_fragment);
      sKeys.put("layout/delete_account_confirm_content_0", com.pelnotro.label.R.layout.delete_account_confirm_content);
      sKeys.put("layout/delete_account_multi_org_item_0", com.pelnotro.label.R.layout.delete_account_multi_org_item);
      sKeys.put("layout/delete_account_multi_orgs_content_0", com.pelnotro.label.R.layout.delete_account_multi_orgs_content);
      sKeys.put("layout/delete_account_sso_external_content_0", com.pelnotro.label.R.layout.delete_account_sso_external_content);
      sKeys.put("layout/emails_manager_item_row_0", com.pelnotro.label.R.layout.emails_manager_item_row);
      sKeys.put("layout/emails_manager_screen_0", com.pelnotro.label.R.layout.emails_manager_screen);
      sKeys.put("layout/event_center_actions_content_0", com.pelnotro.label.R.layout.event_center_actions_content);
      sKeys.put("layout/event_center_screen_0", com.pelnotro.label.R.layout.event_center_screen);
      sKeys.put("layout/event_chat_fragment_0", com.pelnotro.label.R.layout.event_chat_fragment);
      sKeys.put("layout/event_games_fragment_0", com.pelnotro.label.R.layout.event_games_fragment);
      sKeys.put("layout/event_header_game_item_0", com.pelnotro.label.R.layout.event_header_game_item);
      sKeys.put("layout/event_header_non_game_item_0", com.pelnotro.label.R.layout.event_header_non_game_item);
      sKeys.put("layout/event_header_small_game_item_0", com.pelnotro.label.R.layout.event_header_small_game_item);
      sKeys.put("layout/event_header_small_non_game_item_0", com.pelnotro.label.R.layout.event_header_small_non_game_item);
      sKeys.put("layout/event_overview_card_item_0", com.pelnotro.label.R.layout.event_overview_card_item);
      sKeys.put("layout/event_overview_cards_0", com.pelnotro.label.R.layout.event_overview_cards);
      sKeys.put("layout/event_overview_chat_0", com.pelnotro.label.R.layout.event_overview_chat);
      sKeys.put("layout/event_overview_description_0", com.pelnotro.label.R.layout.event_overview_description);
      sKeys.put("layout/event_overview_fragment_0", com.pelnotro.label.R.layout.event_overview_fragment);
      sKeys.put("layout/event_overview_m_tickets_0", com.pelnotro.label.R.layout.event_overview_m_tickets);
      sKeys.put("layout/event_overview_mood_0", com.pelnotro.label.R.layout.event_overview_mood);
      sKeys.put("layout/event_overview_mood_item_0", com.pelnotro.label.R.layout.event_overview_mood_item);
      sKeys.put("layout/event_overview_mood_picker_0", com.pelnotro.label.R.layout.event_overview_mood_picker);
      sKeys.put("layout/event_overview_photo_item_0", com.pelnotro.label.R.layout.event_overview_photo_item);
      sKeys.put("layout/event_overview_photos_0", com.pelnotro.label.R.layout.event_overview_photos);
      sKeys.put("layout/event_overview_rate_graph_item_0", com.pelnotro.label.R.layout.event_overview_rate_graph_item);
      sKeys.put("layout/event_overview_rate_picker_0", com.pelnotro.label.R.layout.event_overview_rate_picker);
      sKeys.put("layout/event_overview_result_item_0", com.pelnotro.label.R.layout.event_overview_result_item);
      sKeys.put("layout/event_overview_results_0", com.pelnotro.label.R.layout.event_overview_results);
      sKeys.put("layout/event_overview_rsvp_participant_0", com.pelnotro.label.R.layout.event_overview_rsvp_participant);
      sKeys.put("layout/event_overview_rsvp_participants_0", com.pelnotro.label.R.layout.event_overview_rsvp_participants);
      sKeys.put("layout/event_overview_rsvp_participate_0", com.pelnotro.label.R.layout.event_overview_rsvp_participate);
      sKeys.put("layout/event_overview_sponsor_0", com.pelnotro.label.R.layout.event_overview_sponsor);
      sKeys.put("layout/event_overview_statistics_0", com.pelnotro.label.R.layout.event_overview_statistics);
      sKeys.put("layout/event_overview_summary_0", com.pelnotro.label.R.layout.event_overview_summary);
      sKeys.put("layout/event_photo_item_0", com.pelnotro.label.R.layout.event_photo_item);
      sKeys.put("layout/event_photos_screen_0", com.pelnotro.label.R.layout.event_photos_screen);
      sKeys.put("layout/event_stats_fragment_0", com.pelnotro.label.R.layout.event_stats_fragment);
      sKeys.put("layout/event_time_line_item_0", com.pelnotro.label.R.layout.event_time_line_item);
      sKeys.put("layout/event_timeline_fragment_0", com.pelnotro.label.R.layout.event_timeline_fragment);
      sKeys.put("layout/favorite_item_content_0", com.pelnotro.label.R.layout.favorite_item_content);
      sKeys.put("layout/favorites_category_content_0", com.pelnotro.label.R.layout.favorites_category_content);
      sKeys.put("layout/favorites_fragment_0", com.pelnotro.label.R.layout.favorites_fragment);
      sKeys.put("layout/forgot_password_data_view_0", com.pelnotro.label.R.layout.forgot_password_data_view);
      sKeys.put("layout/forgot_password_screen_0", com.pelnotro.label.R.layout.forgot_password_screen);
      sKeys.put("layout/game_item_points_status_0", com.pelnotro.label.R.layout.game_item_points_status);
      sKeys.put("layout/game_item_status_0", com.pelnotro.label.R.layout.game_item_status);
      sKeys.put("layout/game_item_type_0", com.pelnotro.label.R.layout.game_item_type);
      sKeys.put("layout/game_lineup_details_not_played_0", com.pelnotro.label.R.layout.game_lineup_details_not_played);
      sKeys.put("layout/game_lineup_details_played_0", com.pelnotro.label.R.layout.game_lineup_details_played);
      sKeys.put("layout/game_lineup_item_0", com.pelnotro.label.R.layout.game_lineup_item);
      sKeys.put("layout/game_lineup_pick_category_0", com.pelnotro.label.R.layout.game_lineup_pick_category);
      sKeys.put("layout/game_lineup_pick_category_child_0", com.pelnotro.label.R.layout.game_lineup_pick_category_child);
      sKeys.put("layout/game_lineup_player_0", com.pelnotro.label.R.layout.game_lineup_player);
      sKeys.put("layout/game_lineup_screen_0", com.pelnotro.label.R.layout.game_lineup_screen);
      sKeys.put("layout/game_mvp_answered_item_0", com.pelnotro.label.R.layout.game_mvp_answered_item);
      sKeys.put("layout/game_mvp_item_0", com.pelnotro.label.R.layout.game_mvp_item);
      sKeys.put("layout/game_mvp_not_answered_item_0", com.pelnotro.label.R.layout.game_mvp_not_answered_item);
      sKeys.put("layout/game_mvp_player_item_0", com.pelnotro.label.R.layout.game_mvp_player_item);
      sKeys.put("layout/game_mvp_screen_0", com.pelnotro.label.R.layout.game_mvp_screen);
      sKeys.put("layout/game_poll_img_answered_item_0", com.pelnotro.label.R.layout.game_poll_img_answered_item);
      sKeys.put("layout/game_poll_img_not_answered_item_0", com.pelnotro.label.R.layout.game_poll_img_not_answered_item);
      sKeys.put("layout/game_poll_item_0", com.pelnotro.label.R.layout.game_poll_item);
      sKeys.put("layout/game_poll_screen_0", com.pelnotro.label.R.layout.game_poll_screen);
      sKeys.put("layout/game_poll_txt_answered_item_0", com.pelnotro.label.R.layout.game_poll_txt_answered_item);
      sKeys.put("layout/game_poll_txt_not_answered_item_0", com.pelnotro.label.R.layout.game_poll_txt_not_answered_item);
      sKeys.put("layout/game_preadiction_graph_item_0", com.pelnotro.label.R.layout.game_preadiction_graph_item);
      sKeys.put("layout/game_prediction_bottom_content_0", com.pelnotro.label.R.layout.game_prediction_bottom_content);
      sKeys.put("layout/game_prediction_item_0", com.pelnotro.label.R.layout.game_prediction_item);
      sKeys.put("layout/game_prediction_last_graph_content_0", com.pelnotro.label.R.layout.game_prediction_last_graph_content);
      sKeys.put("layout/game_prediction_screen_0", com.pelnotro.label.R.layout.game_prediction_screen);
      sKeys.put("layout/game_quizz_img_answered_item_0", com.pelnotro.label.R.layout.game_quizz_img_answered_item);
      sKeys.put("layout/game_quizz_img_not_answered_item_0", com.pelnotro.label.R.layout.game_quizz_img_not_answered_item);
      sKeys.put("layout/game_quizz_item_0", com.pelnotro.label.R.layout.game_quizz_item);
      sKeys.put("layout/game_quizz_screen_0", com.pelnotro.label.R.layout.game_quizz_screen);
      sKeys.put("layout/game_quizz_txt_answered_item_0", com.pelnotro.label.R.layout.game_quizz_txt_answered_item);
      sKeys.put("layout/game_quizz_txt_not_answered_item_0", com.pelnotro.label.R.layout.game_quizz_txt_not_answered_item);
      sKeys.put("layout/game_raffle_item_0", com.pelnotro.label.R.layout.game_raffle_item);
      sKeys.put("layout/game_raffle_prize_item_0", com.pelnotro.label.R.layout.game_raffle_prize_item);
      sKeys.put("layout/game_raffle_win_screen_0", com.pelnotro.label.R.layout.game_raffle_win_screen);
      sKeys.put("layout/games_data_fragment_0", com.pelnotro.label.R.layout.games_data_fragment);
      sKeys.put("layout/games_fragment_0", com.pelnotro.label.R.layout.games_fragment);
      sKeys.put("layout/general_dialog_load_0", com.pelnotro.label.R.layout.general_dialog_load);
      sKeys.put("layout/general_horizontal_divider_content_0", com.pelnotro.label.R.layout.general_horizontal_divider_content);
      sKeys.put("layout/general_no_data_0", com.pelnotro.label.R.layout.general_no_data);
      sKeys.put("layout/general_progress_load_0", com.pelnotro.label.R.layout.general_progress_load);
      sKeys.put("layout/general_recycler_view_0", com.pelnotro.label.R.layout.general_recycler_view);
      sKeys.put("layout/general_restricted_content_0", com.pelnotro.label.R.layout.general_restricted_content);
      sKeys.put("layout/general_screen_0", com.pelnotro.label.R.layout.general_screen);
      sKeys.put("layout/general_sponsor_item_0", com.pelnotro.label.R.layout.general_sponsor_item);
      sKeys.put("layout/general_vertical_divider_content_0", com.pelnotro.label.R.layout.general_vertical_divider_content);
      sKeys.put("layout/home_cards_0", com.pelnotro.label.R.layout.home_cards);
      sKeys.put("layout/home_cards_item_0", com.pelnotro.label.R.layout.home_cards_item);
      sKeys.put("layout/home_custom_0", com.pelnotro.label.R.layout.home_custom);
      sKeys.put("layout/home_custom_alternate_0", com.pelnotro.label.R.layout.home_custom_alternate);
      sKeys.put("layout/home_custom_carousel_0", com.pelnotro.label.R.layout.home_custom_carousel);
      sKeys.put("layout/home_custom_carousel_landscape_0", com.pelnotro.label.R.layout.home_custom_carousel_landscape);
      sKeys.put("layout/home_custom_carousel_square_0", com.pelnotro.label.R.layout.home_custom_carousel_square);
      sKeys.put("layout/home_custom_grid_0", com.pelnotro.label.R.layout.home_custom_grid);
      sKeys.put("layout/home_custom_grid_child_0", com.pelnotro.label.R.layout.home_custom_grid_child);
      sKeys.put("layout/home_custom_single_landscape_0", com.pelnotro.label.R.layout.home_custom_single_landscape);
      sKeys.put("layout/home_custom_single_square_0", com.pelnotro.label.R.layout.home_custom_single_square);
      sKeys.put("layout/home_fragment_0", com.pelnotro.label.R.layout.home_fragment);
      sKeys.put("layout/home_header_actions_content_0", com.pelnotro.label.R.layout.home_header_actions_content);
      sKeys.put("layout/home_header_fragment_0", com.pelnotro.label.R.layout.home_header_fragment);
      sKeys.put("layout/home_header_game_item_0", com.pelnotro.label.R.layout.home_header_game_item);
      sKeys.put("layout/home_header_games_content_0", com.pelnotro.label.R.layout.home_header_games_content);
      sKeys.put("layout/home_header_more_content_0", com.pelnotro.label.R.layout.home_header_more_content);
      sKeys.put("layout/home_header_non_game_item_0", com.pelnotro.label.R.layout.home_header_non_game_item);
      sKeys.put("layout/home_header_services_content_0", com.pelnotro.label.R.layout.home_header_services_content);
      sKeys.put("layout/home_header_services_item_0", com.pelnotro.label.R.layout.home_header_services_item);
      sKeys.put("layout/home_header_small_fragment_0", com.pelnotro.label.R.layout.home_header_small_fragment);
      sKeys.put("layout/home_header_small_game_item_0", com.pelnotro.label.R.layout.home_header_small_game_item);
      sKeys.put("layout/home_header_small_non_game_item_0", com.pelnotro.label.R.layout.home_header_small_non_game_item);
      sKeys.put("layout/home_header_timer_content_0", com.pelnotro.label.R.layout.home_header_timer_content);
      sKeys.put("layout/home_match_item_0", com.pelnotro.label.R.layout.home_match_item);
      sKeys.put("layout/home_matches_0", com.pelnotro.label.R.layout.home_matches);
      // "layout/home_news_0" maps to R.layout.home_news, keyed to internal id 200, the last id
      // served by internalGetViewDataBinding3.
      sKeys.put("layout/home_news_0", com.pelnotro.label.R.layout.home_news);
      sKeys.put("layout/home_news_carousel_small_item_0", com.pelnotro.label.R.layout.home_news_carousel_small_item);
      sKeys.put("layout/home_news_carousel_wide_item_0", com.pelnotro.label.R.layout.home_news_carousel_wide_item);
      sKeys.put("layout/home_news_list_small_item_0", com.pelnotro.label.R.layout.home_news_list_small_item);
      sKeys.put("layout/home_news_list_wide_item_0", com.pelnotro.label.R.layout.home_news_list_wide_item);
      sKeys.put("layout/home_partner_item_0", com.pelnotro.label.R.layout.home_partner_item);
      sKeys.put("layout/home_partners_0", com.pelnotro.label.R.layout.home_partners);
      sKeys.put("layout/home_photo_item_0", com.pelnotro.label.R.layout.home_photo_item);
      sKeys.put("layout/home_photos_0", com.pelnotro.label.R.layout.home_photos);
      sKeys.put("layout/home_result_item_0", com.pelnotro.label.R.layout.home_result_item);
      sKeys.put("layout/home_results_0", com.pelnotro.label.R.layout.home_results);
      sKeys.put("layout/home_reward_item_0", com.pelnotro.label.R.layout.home_reward_item);
      sKeys.put("layout/home_rewards_0", com.pelnotro.label.R.layout.home_rewards);
      sKeys.put("layout/home_socials_0", com.pelnotro.label.R.layout.home_socials);
      sKeys.put("layout/home_socials_item_0", com.pelnotro.label.R.layout.home_socials_item);
      sKeys.put("layout/home_sponsor_0", com.pelnotro.label.R.layout.home_sponsor);
      sKeys.put("layout/home_store_0", com.pelnotro.label.R.layout.home_store);
      sKeys.put("layout/home_store_item_0", com.pelnotro.label.R.layout.home_store_item);
      sKeys.put("layout/home_video_item_0", com.pelnotro.label.R.layout.home_video_item);
      sKeys.put("layout/home_videos_0", com.pelnotro.label.R.layout.home_videos);
      sKeys.put("layout/info_fragment_0", com.pelnotro.label.R.layout.info_fragment);
      sKeys.put("layout/info_header_content_0", com.pelnotro.label.R.layout.info_header_content);
      sKeys.put("layout/info_item_row_0", com.pelnotro.label.R.layout.info_item_row);
      sKeys.put("layout/info_user_achievements_content_0", com.pelnotro.label.R.layout.info_user_achievements_content);
      sKeys.put("layout/info_user_favorites_content_0", com.pelnotro.label.R.layout.info_user_favorites_content);
      sKeys.put("layout/info_user_ladder_content_0", com.pelnotro.label.R.layout.info_user_ladder_content);
      sKeys.put("layout/info_user_screen_0", com.pelnotro.label.R.layout.info_user_screen);
      sKeys.put("layout/info_user_ticketing_content_0", com.pelnotro.label.R.layout.info_user_ticketing_content);
      sKeys.put("layout/intro_custom_fragment_0", com.pelnotro.label.R.layout.intro_custom_fragment);
      sKeys.put("layout/intro_favorite_item_content_0", com.pelnotro.label.R.layout.intro_favorite_item_content);
      sKeys.put("layout/intro_favorites_category_content_0", com.pelnotro.label.R.layout.intro_favorites_category_content);
      sKeys.put("layout/intro_favorites_fragment_0", com.pelnotro.label.R.layout.intro_favorites_fragment);
      sKeys.put("layout/intro_location_fragment_0", com.pelnotro.label.R.layout.intro_location_fragment);
      sKeys.put("layout/intro_notifications_fragment_0", com.pelnotro.label.R.layout.intro_notifications_fragment);
      sKeys.put("layout/intro_screen_0", com.pelnotro.label.R.layout.intro_screen);
      sKeys.put("layout/lineup_pick_screen_0", com.pelnotro.label.R.layout.lineup_pick_screen);
      sKeys.put("layout/main_bottom_navigation_0", com.pelnotro.label.R.layout.main_bottom_navigation);
      sKeys.put("layout/main_right_navigation_0", com.pelnotro.label.R.layout.main_right_navigation);
      sKeys.put("layout/main_screen_0", com.pelnotro.label.R.layout.main_screen);
      sKeys.put("layout/my_info_business_edit_profile_content_0", com.pelnotro.label.R.layout.my_info_business_edit_profile_content);
      sKeys.put("layout/my_info_divider_content_0", com.pelnotro.label.R.layout.my_info_divider_content);
      sKeys.put("layout/my_info_edit_profile_content_0", com.pelnotro.label.R.layout.my_info_edit_profile_content);
      sKeys.put("layout/my_info_email_manager_content_0", com.pelnotro.label.R.layout.my_info_email_manager_content);
      sKeys.put("layout/my_info_privacy_content_0", com.pelnotro.label.R.layout.my_info_privacy_content);
      sKeys.put("layout/my_info_screen_0", com.pelnotro.label.R.layout.my_info_screen);
      sKeys.put("layout/news_fragment_0", com.pelnotro.label.R.layout.news_fragment);
      sKeys.put("layout/news_large_item_0", com.pelnotro.label.R.layout.news_large_item);
      sKeys.put("layout/news_small_item_0", com.pelnotro.label.R.layout.news_small_item);
      sKeys.put("layout/notifications_club_content_0", com.pelnotro.label.R.layout.notifications_club_content);
      sKeys.put("layout/notifications_event_content_0", com.pelnotro.label.R.layout.notifications_event_content);
      sKeys.put("layout/notifications_game_content_0", com.pelnotro.label.R.layout.notifications_game_content);
      sKeys.put("layout/offline_option_item_0", com.pelnotro.label.R.layout.offline_option_item);
      sKeys.put("layout/offline_screen_0", com.pelnotro.label.R.layout.offline_screen);
      sKeys.put("layout/partner_details_image_item_0", com.pelnotro.label.R.layout.partner_details_image_item);
      sKeys.put("layout/partner_details_info_0", com.pelnotro.label.R.layout.partner_details_info);
      sKeys.put("layout/partner_details_screen_0", com.pelnotro.label.R.layout.partner_details_screen);
      sKeys.put("layout/partner_info_fragment_0", com.pelnotro.label.R.layout.partner_info_fragment);
      sKeys.put("layout/partner_item_0", com.pelnotro.label.R.layout.partner_item);
      sKeys.put("layout/partner_reward_item_0", com.pelnotro.label.R.layout.partner_reward_item);
      sKeys.put("layout/partner_rewards_fragment_0", com.pelnotro.label.R.layout.partner_rewards_fragment);
      sKeys.put("layout/partners_category_content_0", com.pelnotro.label.R.layout.partners_category_content);
      sKeys.put("layout/partners_fragment_0", com.pelnotro.label.R.layout.partners_fragment);
      sKeys.put("layout/photo_gallery_item_0", com.pelnotro.label.R.layout.photo_gallery_item);
      sKeys.put("layout/photo_gallery_screen_0", com.pelnotro.label.R.layout.photo_gallery_screen);
      sKeys.put("layout/photo_header_item_0", com.pelnotro.label.R.layout.photo_header_item);
      sKeys.put("layout/photo_item_0", com.pelnotro.label.R.layout.photo_item);
      sKeys.put("layout/photo_report_content_0", com.pelnotro.label.R.layout.photo_report_content);
      sKeys.put("layout/photo_report_user_0", com.pelnotro.label.R.layout.photo_report_user);
      sKeys.put("layout/photos_fragment_0", com.pelnotro.label.R.layout.photos_fragment);
      sKeys.put("layout/profile_avatar_header_content_0", com.pelnotro.label.R.layout.profile_avatar_header_content);
      sKeys.put("layout/profile_avatar_item_0", com.pelnotro.label.R.layout.profile_avatar_item);
      sKeys.put("layout/profile_avatar_screen_0", com.pelnotro.label.R.layout.profile_avatar_screen);
      sKeys.put("layout/profile_business_edit_content_0", com.pelnotro.label.R.layout.profile_business_edit_content);
      sKeys.put("layout/profile_business_edit_header_content_0", com.pelnotro.label.R.layout.profile_business_edit_header_content);
      sKeys.put("layout/profile_business_edit_screen_0", com.pelnotro.label.R.layout.profile_business_edit_screen);
      sKeys.put("layout/profile_edit_content_0", com.pelnotro.label.R.layout.profile_edit_content);
      sKeys.put("layout/profile_edit_header_content_0", com.pelnotro.label.R.layout.profile_edit_header_content);
      sKeys.put("layout/profile_edit_screen_0", com.pelnotro.label.R.layout.profile_edit_screen);
      sKeys.put("layout/profile_goal_item_0", com.pelnotro.label.R.layout.profile_goal_item);
      sKeys.put("layout/profile_import_picture_content_0", com.pelnotro.label.R.layout.profile_import_picture_content);
      sKeys.put("layout/ranking_fragment_0", com.pelnotro.label.R.layout.ranking_fragment);
      sKeys.put("layout/ranking_item_0", com.pelnotro.label.R.layout.ranking_item);
      sKeys.put("layout/rankings_fragment_0", com.pelnotro.label.R.layout.rankings_fragment);
      sKeys.put("layout/register_data_view_0", com.pelnotro.label.R.layout.register_data_view);
      sKeys.put("layout/register_screen_0", com.pelnotro.label.R.layout.register_screen);
      sKeys.put("layout/reset_password_data_view_0", com.pelnotro.label.R.layout.reset_password_data_view);
      sKeys.put("layout/reset_password_screen_0", com.pelnotro.label.R.layout.reset_password_screen);
      sKeys.put("layout/restricted_content_0", com.pelnotro.label.R.layout.restricted_content);
      sKeys.put("layout/reward_activate_loading_popup_0", com.pelnotro.label.R.layout.reward_activate_loading_popup);
      sKeys.put("layout/reward_buy_loading_popup_0", com.pelnotro.label.R.layout.reward_buy_loading_popup);
      sKeys.put("layout/reward_buy_success_popup_0", com.pelnotro.label.R.layout.reward_buy_success_popup);
      sKeys.put("layout/reward_contact_content_0", com.pelnotro.label.R.layout.reward_contact_content);
      sKeys.put("layout/reward_description_content_0", com.pelnotro.label.R.layout.reward_description_content);
      sKeys.put("layout/reward_eshop_activate_screen_0", com.pelnotro.label.R.layout.reward_eshop_activate_screen);
      sKeys.put("layout/reward_eshop_bought_screen_0", com.pelnotro.label.R.layout.reward_eshop_bought_screen);
      sKeys.put("layout/reward_eshop_popup_1_0", com.pelnotro.label.R.layout.reward_eshop_popup_1);
      sKeys.put("layout/reward_eshop_screen_0", com.pelnotro.label.R.layout.reward_eshop_screen);
      sKeys.put("layout/reward_experience_bought_screen_0", com.pelnotro.label.R.layout.reward_experience_bought_screen);
      sKeys.put("layout/reward_experience_popup_1_0", com.pelnotro.label.R.layout.reward_experience_popup_1);
      sKeys.put("layout/reward_experience_popup_2_0", com.pelnotro.label.R.layout.reward_experience_popup_2);
      sKeys.put("layout/reward_experience_popup_3_0", com.pelnotro.label.R.layout.reward_experience_popup_3);
      sKeys.put("layout/reward_experience_popup_4_0", com.pelnotro.label.R.layout.reward_experience_popup_4);
      sKeys.put("layout/reward_experience_screen_0", com.pelnotro.label.R.layout.reward_experience_screen);
      sKeys.put("layout/reward_header_content_0", com.pelnotro.label.R.layout.reward_header_content);
      sKeys.put("layout/reward_help_content_0", com.pelnotro.label.R.layout.reward_help_content);
      sKeys.put("layout/reward_help_item_0", com.pelnotro.label.R.layout.reward_help_item);
      sKeys.put("layout/reward_help_small_item_0", com.pelnotro.label.R.layout.reward_help_small_item);
      sKeys.put("layout/reward_offers_fragment_0", com.pelnotro.label.R.layout.reward_offers_fragment);
      sKeys.put("layout/reward_order_bought_screen_0", com.pelnotro.label.R.layout.reward_order_bought_screen);
      sKeys.put("layout/reward_order_popup_1_0", com.pelnotro.label.R.layout.reward_order_popup_1);
      sKeys.put("layout/reward_order_popup_2_0", com.pelnotro.label.R.layout.reward_order_popup_2);
      sKeys.put("layout/reward_order_popup_3_0", com.pelnotro.label.R.layout.reward_order_popup_3);
      sKeys.put("layout/reward_order_popup_4_0", com.pelnotro.label.R.layout.reward_order_popup_4);
      sKeys.put("layout/reward_order_screen_0", com.pelnotro.label.R.layout.reward_order_screen);
      sKeys.put("layout/reward_status_contact_content_0", com.pelnotro.label.R.layout.reward_status_contact_content);
      sKeys.put("layout/reward_status_eshop_code_0", com.pelnotro.label.R.layout.reward_status_eshop_code);
      sKeys.put("layout/reward_status_screen_0", com.pelnotro.label.R.layout.reward_status_screen);
      sKeys.put("layout/reward_status_voucher_barecode_0", com.pelnotro.label.R.layout.reward_status_voucher_barecode);
      sKeys.put("layout/reward_status_voucher_qrcode_0", com.pelnotro.label.R.layout.reward_status_voucher_qrcode);
      sKeys.put("layout/reward_time_left_content_0", com.pelnotro.label.R.layout.reward_time_left_content);
      sKeys.put("layout/reward_time_left_small_content_0", com.pelnotro.label.R.layout.reward_time_left_small_content);
      sKeys.put("layout/reward_voucher_activate_barecode_0", com.pelnotro.label.R.layout.reward_voucher_activate_barecode);
      sKeys.put("layout/reward_voucher_activate_normal_0", com.pelnotro.label.R.layout.reward_voucher_activate_normal);
      sKeys.put("layout/reward_voucher_activate_popup_0", com.pelnotro.label.R.layout.reward_voucher_activate_popup);
      sKeys.put("layout/reward_voucher_activate_qrcode_0", com.pelnotro.label.R.layout.reward_voucher_activate_qrcode);
      sKeys.put("layout/reward_voucher_activate_screen_0", com.pelnotro.label.R.layout.reward_voucher_activate_screen);
      sKeys.put("layout/reward_voucher_bought_screen_0", com.pelnotro.label.R.layout.reward_voucher_bought_screen);
      sKeys.put("layout/reward_voucher_popup_1_0", com.pelnotro.label.R.layout.reward_voucher_popup_1);
      sKeys.put("layout/reward_voucher_popup_2_0", com.pelnotro.label.R.layout.reward_voucher_popup_2);
      sKeys.put("layout/reward_voucher_screen_0", com.pelnotro.label.R.layout.reward_voucher_screen);
      sKeys.put("layout/rewards_fragment_0", com.pelnotro.label.R.layout.rewards_fragment);
      sKeys.put("layout/rewards_history_fragment_0", com.pelnotro.label.R.layout.rewards_history_fragment);
      sKeys.put("layout/rewards_history_item_0", com.pelnotro.label.R.layout.rewards_history_item);
      sKeys.put("layout/rewards_offers_item_0", com.pelnotro.label.R.layout.rewards_offers_item);
      sKeys.put("layout/rewards_purchased_fragment_0", com.pelnotro.label.R.layout.rewards_purchased_fragment);
      sKeys.put("layout/rewards_purchased_item_0", com.pelnotro.label.R.layout.rewards_purchased_item);
      sKeys.put("layout/rewards_tab_content_0", com.pelnotro.label.R.layout.rewards_tab_content);
      sKeys.put("layout/rgpd_consent_fragment_0", com.pelnotro.label.R.layout.rgpd_consent_fragment);
      sKeys.put("layout/roster_detail_item_0", com.pelnotro.label.R.layout.roster_detail_item);
      sKeys.put("layout/roster_details_screen_0", com.pelnotro.label.R.layout.roster_details_screen);
      sKeys.put("layout/roster_item_0", com.pelnotro.label.R.layout.roster_item);
      sKeys.put("layout/roster_search_item_0", com.pelnotro.label.R.layout.roster_search_item);
      sKeys.put("layout/roster_search_screen_0", com.pelnotro.label.R.layout.roster_search_screen);
      sKeys.put("layout/roster_stats_performance_item_0", com.pelnotro.label.R.layout.roster_stats_performance_item);
      sKeys.put("layout/roster_stats_personal_item_0", com.pelnotro.label.R.layout.roster_stats_personal_item);
      sKeys.put("layout/rosters_fragment_0", com.pelnotro.label.R.layout.rosters_fragment);
      sKeys.put("layout/rosters_position_content_0", com.pelnotro.label.R.layout.rosters_position_content);
      sKeys.put("layout/rsvp_participants_fragment_0", com.pelnotro.label.R.layout.rsvp_participants_fragment);
      sKeys.put("layout/rsvp_particpant_item_0", com.pelnotro.label.R.layout.rsvp_particpant_item);
      sKeys.put("layout/rsvp_small_user_icon_0", com.pelnotro.label.R.layout.rsvp_small_user_icon);
      sKeys.put("layout/secondary_menu_centered_item_0", com.pelnotro.label.R.layout.secondary_menu_centered_item);
      sKeys.put("layout/secondary_menu_divider_item_0", com.pelnotro.label.R.layout.secondary_menu_divider_item);
      sKeys.put("layout/secondary_menu_header_0", com.pelnotro.label.R.layout.secondary_menu_header);
      sKeys.put("layout/secondary_menu_item_0", com.pelnotro.label.R.layout.secondary_menu_item);
      sKeys.put("layout/sign_in_back_skip_content_0", com.pelnotro.label.R.layout.sign_in_back_skip_content);
      sKeys.put("layout/sign_in_business_update_screen_0", com.pelnotro.label.R.layout.sign_in_business_update_screen);
      sKeys.put("layout/sign_in_email_screen_0", com.pelnotro.label.R.layout.sign_in_email_screen);
      sKeys.put("layout/sign_in_fan_update_screen_0", com.pelnotro.label.R.layout.sign_in_fan_update_screen);
      sKeys.put("layout/sign_in_keycloak_screen_0", com.pelnotro.label.R.layout.sign_in_keycloak_screen);
      sKeys.put("layout/sign_in_reach_5_screen_0", com.pelnotro.label.R.layout.sign_in_reach_5_screen);
      sKeys.put("layout/sign_in_screen_0", com.pelnotro.label.R.layout.sign_in_screen);
      sKeys.put("layout/sign_in_social_content_0", com.pelnotro.label.R.layout.sign_in_social_content);
      sKeys.put("layout/sign_in_update_fan_consent_item_0", com.pelnotro.label.R.layout.sign_in_update_fan_consent_item);
      sKeys.put("layout/sign_in_update_fan_footer_0", com.pelnotro.label.R.layout.sign_in_update_fan_footer);
      sKeys.put("layout/sign_in_update_fan_header_0", com.pelnotro.label.R.layout.sign_in_update_fan_header);
      sKeys.put("layout/sign_in_update_fan_step_1_0", com.pelnotro.label.R.layout.sign_in_update_fan_step_1);
      sKeys.put("layout/sign_in_update_fan_step_2_0", com.pelnotro.label.R.layout.sign_in_update_fan_step_2);
      sKeys.put("layout/sign_in_update_fan_step_3_0", com.pelnotro.label.R.layout.sign_in_update_fan_step_3);
      sKeys.put("layout/sign_out_business_screen_0", com.pelnotro.label.R.layout.sign_out_business_screen);
      sKeys.put("layout/sign_out_keycloak_screen_0", com.pelnotro.label.R.layout.sign_out_keycloak_screen);
      sKeys.put("layout/sign_out_reach_5_screen_0", com.pelnotro.label.R.layout.sign_out_reach_5_screen);
      sKeys.put("layout/snack_bar_fragment_0", com.pelnotro.label.R.layout.snack_bar_fragment);
      sKeys.put("layout/snack_bar_large_item_0", com.pelnotro.label.R.layout.snack_bar_large_item);
      sKeys.put("layout/snack_bar_section_content_0", com.pelnotro.label.R.layout.snack_bar_section_content);
      sKeys.put("layout/snack_bar_small_item_0", com.pelnotro.label.R.layout.snack_bar_small_item);
      sKeys.put("layout/snack_product_screen_0", com.pelnotro.label.R.layout.snack_product_screen);
      sKeys.put("layout/social_bottom_sheet_fragment_0", com.pelnotro.label.R.layout.social_bottom_sheet_fragment);
      sKeys.put("layout/social_data_fragment_0", com.pelnotro.label.R.layout.social_data_fragment);
      sKeys.put("layout/social_fragment_0", com.pelnotro.label.R.layout.social_fragment);
      sKeys.put("layout/social_item_0", com.pelnotro.label.R.layout.social_item);
      sKeys.put("layout/social_media_image_item_0", com.pelnotro.label.R.layout.social_media_image_item);
      sKeys.put("layout/social_media_link_item_0", com.pelnotro.label.R.layout.social_media_link_item);
      sKeys.put("layout/social_media_preview_content_0", com.pelnotro.label.R.layout.social_media_preview_content);
      sKeys.put("layout/social_media_video_item_0", com.pelnotro.label.R.layout.social_media_video_item);
      sKeys.put("layout/splash_screen_0", com.pelnotro.label.R.layout.splash_screen);
      sKeys.put("layout/store_fragment_0", com.pelnotro.label.R.layout.store_fragment);
      sKeys.put("layout/store_product_large_item_0", com.pelnotro.label.R.layout.store_product_large_item);
      sKeys.put("layout/store_product_screen_0", com.pelnotro.label.R.layout.store_product_screen);
      sKeys.put("layout/store_product_small_item_0", com.pelnotro.label.R.layout.store_product_small_item);
      sKeys.put("layout/store_section_content_0", com.pelnotro.label.R.layout.store_section_content);
      sKeys.put("layout/subscriber_card_add_content_0", com.pelnotro.label.R.layout.subscriber_card_add_content);
      sKeys.put("layout/subscriber_card_add_float_content_0", com.pelnotro.label.R.layout.subscriber_card_add_float_content);
      sKeys.put("layout/subscriber_card_add_step_one_0", com.pelnotro.label.R.layout.subscriber_card_add_step_one);
      sKeys.put("layout/subscriber_card_add_step_three_0", com.pelnotro.label.R.layout.subscriber_card_add_step_three);
      sKeys.put("layout/subscriber_card_add_step_two_0", com.pelnotro.label.R.layout.subscriber_card_add_step_two);
      sKeys.put("layout/subscriber_card_field_item_0", com.pelnotro.label.R.layout.subscriber_card_field_item);
      sKeys.put("layout/subscriber_card_full_screen_0", com.pelnotro.label.R.layout.subscriber_card_full_screen);
      sKeys.put("layout/subscriber_card_item_0", com.pelnotro.label.R.layout.subscriber_card_item);
      sKeys.put("layout/subscriber_card_more_info_0", com.pelnotro.label.R.layout.subscriber_card_more_info);
      sKeys.put("layout/subscriber_card_more_info_item_0", com.pelnotro.label.R.layout.subscriber_card_more_info_item);
      sKeys.put("layout/subscriber_card_organization_item_0", com.pelnotro.label.R.layout.subscriber_card_organization_item);
      // First tag whose internal id comes from a named constant:
      // R.layout.subscriber_card_resend_step_one maps to LAYOUT_SUBSCRIBERCARDRESENDSTEPONE, 401.
      sKeys.put("layout/subscriber_card_resend_step_one_0", com.pelnotro.label.R.layout.subscriber_card_resend_step_one);
      sKeys.put("layout/subscriber_cards_fragment_0", com.pelnotro.label.R.layout.subscriber_cards_fragment);
      sKeys.put("layout/ticket_details_item_0", com.pelnotro.label.R.layout.ticket_details_item);
      sKeys.put("layout/ticket_details_screen_0", com.pelnotro.label.R.layout.ticket_details_screen);
      sKeys.put("layout/ticket_event_item_0", com.pelnotro.label.R.layout.ticket_event_item);
      sKeys.put("layout/ticket_info_item_0", com.pelnotro.label.R.layout.ticket_info_item);
      sKeys.put("layout/ticket_item_0", com.pelnotro.label.R.layout.ticket_item);
      sKeys.put("layout/ticket_more_info_0", com.pelnotro.label.R.layout.ticket_more_info);
      sKeys.put("layout/ticket_more_options_0", com.pelnotro.label.R.layout.ticket_more_options);
      sKeys.put("layout/ticket_option_dematerialize_0", com.pelnotro.label.R.layout.ticket_option_dematerialize);
      sKeys.put("layout/ticket_option_donate_0", com.pelnotro.label.R.layout.ticket_option_donate);
      sKeys.put("layout/ticket_option_lend_0", com.pelnotro.label.R.layout.ticket_option_lend);
      sKeys.put("layout/ticket_option_rename_0", com.pelnotro.label.R.layout.ticket_option_rename);
      sKeys.put("layout/ticket_option_resell_bank_0", com.pelnotro.label.R.layout.ticket_option_resell_bank);
      sKeys.put("layout/ticket_option_screen_0", com.pelnotro.label.R.layout.ticket_option_screen);
      sKeys.put("layout/ticket_option_sell_0", com.pelnotro.label.R.layout.ticket_option_sell);
      sKeys.put("layout/ticket_option_sell_update_0", com.pelnotro.label.R.layout.ticket_option_sell_update);
      sKeys.put("layout/ticket_option_transfer_0", com.pelnotro.label.R.layout.ticket_option_transfer);
      sKeys.put("layout/tickets_accounts_content_0", com.pelnotro.label.R.layout.tickets_accounts_content);
      sKeys.put("layout/tickets_barecode_full_screen_0", com.pelnotro.label.R.layout.tickets_barecode_full_screen);
      sKeys.put("layout/tickets_email_item_0", com.pelnotro.label.R.layout.tickets_email_item);
      sKeys.put("layout/tickets_fragment_0", com.pelnotro.label.R.layout.tickets_fragment);
      sKeys.put("layout/toolbar_app_0", com.pelnotro.label.R.layout.toolbar_app);
      sKeys.put("layout/toolbar_app_branded_0", com.pelnotro.label.R.layout.toolbar_app_branded);
      sKeys.put("layout/toolbar_content_business_0", com.pelnotro.label.R.layout.toolbar_content_business);
      sKeys.put("layout/toolbar_content_logo_0", com.pelnotro.label.R.layout.toolbar_content_logo);
      sKeys.put("layout/toolbar_content_user_0", com.pelnotro.label.R.layout.toolbar_content_user);
      sKeys.put("layout/user_achievement_item_0", com.pelnotro.label.R.layout.user_achievement_item);
      sKeys.put("layout/user_favorite_item_0", com.pelnotro.label.R.layout.user_favorite_item);
      sKeys.put("layout/user_level_item_0", com.pelnotro.label.R.layout.user_level_item);
      sKeys.put("layout/user_levels_screen_0", com.pelnotro.label.R.layout.user_levels_screen);
      sKeys.put("layout/user_notification_item_0", com.pelnotro.label.R.layout.user_notification_item);
      sKeys.put("layout/user_notifications_screen_0", com.pelnotro.label.R.layout.user_notifications_screen);
      sKeys.put("layout/user_ranking_screen_0", com.pelnotro.label.R.layout.user_ranking_screen);
      sKeys.put("layout/user_rule_item_0", com.pelnotro.label.R.layout.user_rule_item);
      sKeys.put("layout/user_rules_screen_0", com.pelnotro.label.R.layout.user_rules_screen);
      sKeys.put("layout/user_settings_item_row_0", com.pelnotro.label.R.layout.user_settings_item_row);
      sKeys.put("layout/user_settings_location_content_0", com.pelnotro.label.R.layout.user_settings_location_content);
      sKeys.put("layout/user_settings_notifications_content_0", com.pelnotro.label.R.layout.user_settings_notifications_content);
      sKeys.put("layout/user_settings_screen_0", com.pelnotro.label.R.layout.user_settings_screen);
      sKeys.put("layout/user_ticketing_block_content_0", com.pelnotro.label.R.layout.user_ticketing_block_content);
      sKeys.put("layout/user_ticketing_block_item_0", com.pelnotro.label.R.layout.user_ticketing_block_item);
      sKeys.put("layout/user_ticketing_item_0", com.pelnotro.label.R.layout.user_ticketing_item);
      sKeys.put("layout/user_ticketing_m_item_0", com.pelnotro.label.R.layout.user_ticketing_m_item);
      sKeys.put("layout/user_ticketing_screen_0", com.pelnotro.label.R.layout.user_ticketing_screen);
      sKeys.put("layout/user_transaction_item_0", com.pelnotro.label.R.layout.user_transaction_item);
      sKeys.put("layout/user_transactions_screen_0", com.pelnotro.label.R.layout.user_transactions_screen);
      sKeys.put("layout/video_daily_motion_screen_0", com.pelnotro.label.R.layout.video_daily_motion_screen);
      sKeys.put("layout/video_screen_0", com.pelnotro.label.R.layout.video_screen);
      sKeys.put("layout/video_youtube_screen_0", com.pelnotro.label.R.layout.video_youtube_screen);
      sKeys.put("layout/web_tv_fragment_0", com.pelnotro.label.R.layout.web_tv_fragment);
      sKeys.put("layout/web_tv_item_0", com.pelnotro.label.R.layout.web_tv_item);
      // The last of the 453 entries; its layout is keyed to LAYOUT_WEBTVTAGITEM, 453, in the outer
      // lookup.
      sKeys.put("layout/web_tv_tag_item_0", com.pelnotro.label.R.layout.web_tv_tag_item);
    }
  }

  /**
   * Initialised lazily in the same way as InnerLayoutIdLookup, on the first convertBrIdToString
   * call; the capacity 5 equals the number of entries put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds "_all"; ids 1 to 4 follow, so the valid range for convertBrIdToString is 0 to
      // 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "commentary");
      sKeys.put(2, "event");
      sKeys.put(3, "ladderLevelsItem");
      // Id 4 is the highest key; convertBrIdToString(5) finds nothing and returns null.
      sKeys.put(4, "organization");
    }
  }
}
