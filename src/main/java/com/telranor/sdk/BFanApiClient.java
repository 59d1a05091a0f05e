package com.telranor.sdk;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.telranor.sdk.model.ActionPoints;
import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.AssetUpload;
import com.telranor.sdk.model.AvatarList;
import com.telranor.sdk.model.AvatarPut;
import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.ComCardsActionInput;
import com.telranor.sdk.model.ComCardsList;
import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.EmailAuthCheckData;
import com.telranor.sdk.model.EmailAuthCheckResult;
import com.telranor.sdk.model.EmailCodeVerificationPost;
import com.telranor.sdk.model.EmailVerificationPost;
import com.telranor.sdk.model.EndpointRegistration;
import com.telranor.sdk.model.EndpointRegistrationOutput;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.EventLocation;
import com.telranor.sdk.model.ExpirationDate;
import com.telranor.sdk.model.FoodDrinksProductList;
import com.telranor.sdk.model.GameItem;
import com.telranor.sdk.model.GameList;
import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LatestVideosList;
import com.telranor.sdk.model.LineupPostData;
import com.telranor.sdk.model.MVPPostData;
import com.telranor.sdk.model.MoodsList;
import com.telranor.sdk.model.MultiorgCheckInput;
import com.telranor.sdk.model.MultiorgCheckOutput;
import com.telranor.sdk.model.NewsPostsList;
import com.telranor.sdk.model.NotificationsList;
import com.telranor.sdk.model.Onboarding;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationConsents;
import com.telranor.sdk.model.PartnerList;
import com.telranor.sdk.model.PlayersList;
import com.telranor.sdk.model.PollPostData;
import com.telranor.sdk.model.PostsList;
import com.telranor.sdk.model.PredictionPostData;
import com.telranor.sdk.model.QuestionPostData;
import com.telranor.sdk.model.RaffleEntry;
import com.telranor.sdk.model.RankingList;
import com.telranor.sdk.model.RateDetails;
import com.telranor.sdk.model.Reach5Response;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemList;
import com.telranor.sdk.model.RedeemPostData;
import com.telranor.sdk.model.RewardList;
import com.telranor.sdk.model.RsvpAnswerInput;
import com.telranor.sdk.model.RsvpAnswerResponse;
import com.telranor.sdk.model.RsvpStatusResponse;
import com.telranor.sdk.model.RsvpUsersResponse;
import com.telranor.sdk.model.SeasonsList;
import com.telranor.sdk.model.ShopProductList;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.SsoExchangeCode;
import com.telranor.sdk.model.SsoRefreshToken;
import com.telranor.sdk.model.SsoTokensResponse;
import com.telranor.sdk.model.StickersPacksList;
import com.telranor.sdk.model.SubscriberCardCodeInput;
import com.telranor.sdk.model.SubscriberCardCodeRefreshInput;
import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.TimelineCommentaryList;
import com.telranor.sdk.model.UploadStart;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessCodeInput;
import com.telranor.sdk.model.UserBusinessInvitedData;
import com.telranor.sdk.model.UserBusinessRefreshCodeInput;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sdk.model.UserDevicePreferences;
import com.telranor.sdk.model.UserEmailPrimaryInput;
import com.telranor.sdk.model.UserList;
import com.telranor.sdk.model.UserMoodsInput;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sdk.model.UserNotificationFiltersInput;
import com.telranor.sdk.model.UserProfilePictureUpload;
import com.telranor.sdk.model.UserProfilePictureUploadFinish;
import com.telranor.sdk.model.UserProfilePictureUploadFinishResponse;
import com.telranor.sdk.model.UserProfilePictureUploadStart;
import com.telranor.sdk.model.UserRateInput;
import com.telranor.sdk.model.UserStatList;
import com.telranor.sdk.model.UserTransactions;
import com.telranor.sdk.model.Username;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.telranor.sdk.model.VoteData;
import com.telranor.sdk.model.WatchData;
import com.telranor.sdk.model.WebTvVideoItem;
import com.telranor.sdk.model.WebTvVideosList;

/**
 * BFan Api Client
 */
@Service(endpoint = "")
public interface BFanApiClient {

    /**
     * Executes an api request.
     */
    ApiResponse execute(
        ApiRequest request);


    /**
     * Get the action points of an organization.
     *
     * @param org_id : The organization id
     * @param locale : The locale to filter out the localized fields
     * @return
     */
    @Operation(path = "/action_points/{org_id}", method = "GET")
    ActionPoints actionPointsOrgIdGet(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get an asset.
     *
     * @param org_id   : The organization id
     * @param asset_id :
     * @param app_info :
     * @return
     */
    @Operation(path = "/asset", method = "GET")
    Asset assetGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "asset_id") String asset_id,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Encode the asset previously uploaded
     *
     * @param encode_id : Id returned by the upload start request
     * @param asset_id  : Id returned by the upload start request
     * @return
     */
    @Operation(path = "/asset_upload_finish/{encode_id}", method = "PUT")
    Success assetUploadFinishEncodeIdPut(
        @Parameter(location = "path", name = "encode_id") String encode_id,
        @Parameter(location = "query", name = "asset_id") String asset_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get an upload Key This will create an asset from your file. You will receive a route to upload your asset, a bucket and a key
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/asset_upload", method = "PUT")
    AssetUpload assetUploadPut(
        UploadStart body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the assets. Don't forget you need to add the header identityId to this route.
     *
     * @param identityId         : The user identityId downloaded
     * @param query              : Limit the search to items containing that search pattern
     * @param limit              : the response will contain 'limit' assets
     * @param type               :
     * @param offset             : the response will begin from the element indicated by 'offset'
     * @param source             :
     * @param segments           :
     * @param org_id             : The organization id
     * @param event_id           : Limit the assets to this event
     * @param app_info           :
     * @return
     */
    @Operation(path = "/assets", method = "GET")
    AssetList assetsGet(
        @Parameter(location = "header", name = "identityId") String identityId,
        @Parameter(location = "query", name = "query") String query,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "type") String type,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "source") String source,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the available avatars
     *
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/avatars", method = "GET")
    AvatarList avatarsGet(
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the available business goals
     *
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/business_goals", method = "GET")
    BusinessGoalsList businessGoalsGet(
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Checkin to an event
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/checkin", method = "POST")
    Success checkinPost(
        EventLocation body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Increment an interaction in a card
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/com_cards/action", method = "PUT")
    Success comCardsActionPut(
        ComCardsActionInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the cards
     *
     * @param org_id                       : The organization id
     * @param interacted                   :
     * @param business_segmentation_type   :
     * @param segments                     :
     * @param limit                        : the response will contain 'limit' assets
     * @param offset                       : the response will begin from the element indicated by 'offset'
     * @param app_info                     :
     * @return
     */
    @Operation(path = "/com_cards", method = "GET")
    ComCardsList comCardsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "interacted") String interacted,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Save a consent
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/consent", method = "POST")
    Success consentPost(
        ConsentData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Save customized notification preference devices.
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/device/preferences", method = "POST")
    Success devicePreferencesPost(
        UserDevicePreferences body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Check email existence in our database
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/email_auth_check", method = "POST")
    EmailAuthCheckResult emailAuthCheckPost(
        EmailAuthCheckData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Register an endpoint
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/endpoint-registration", method = "POST")
    EndpointRegistrationOutput endpointRegistrationPost(
        EndpointRegistration body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get an event.
     *
     * @param event_id : The id of the event to get
     * @param org_id   : The organization id
     * @param locale   : The locale to filter out the localized fields
     * @param segments :
     * @param app_info :
     * @return
     */
    @Operation(path = "/events/{event_id}", method = "GET")
    Event eventsEventIdGet(
        @Parameter(location = "path", name = "event_id") String event_id,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the upcoming and completed events. Don't forget you need to add the header
     * identityId to this route.
     *
     * @param identityId              : The user identity id downloaded
     * @param limit                   : the response will contain 'limit' assets
     * @param offset                  : the response will begin from the element indicated by 'offset'
     * @param championship_id         : Filter Championship type of events.
     * @param locale                  : The locale to filter out the localized fields
     * @param business_segmentation_type
     * @param status                  : pass a status if you don't want every events. Example :
     * 					-
     * 						upcoming : get the upcoming events
     * 					-
     * 						completed : get the completed events
     * 					-
     * 						all : get all the events
     * @param segments                : pass the segments of the user if he has some.
     * @param org_id                  : Organization id
     * @param from                    : The oldest date to get events from
     * @param to                      : The latest date to get events up to
     * @param only_simple_events      :
     * @param only_game_events        : Filter games only type of events.
     * @param team_id                 :
     * @param app_info                : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/events", method = "GET")
    EventList eventsGet(
        @Parameter(location = "header", name = "identityId") String identityId,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "championship_id") String championship_id,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "status") String status,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "from") String from,
        @Parameter(location = "query", name = "to") String to,
        @Parameter(location = "query", name = "only_simple_events") String only_simple_events,
        @Parameter(location = "query", name = "only_game_events") String only_game_events,
        @Parameter(location = "query", name = "team_id") String team_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the food and drinks products.
     *
     * @param org_id                     : The organization id
     * @param business_segmentation_type :
     * @param homepage                   : set to true to fetch homepage carousel content
     * @param app_info                   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/food_drinks/{org_id}", method = "GET")
    FoodDrinksProductList foodDrinksOrgIdGet(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "homepage") String homepage,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get a game.
     *
     * @param org_id   : The organization id
     * @param game_id  : The game id
     * @param app_info :
     * @return
     */
    @Operation(path = "/game", method = "GET")
    GameItem gameGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "game_id") String game_id,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Get the games. Don't forget you need to add the header identityId to this route.
     *
     * @param org_id                     : The organization id
     * @param identityId                 : The user identityId downloaded
     * @param only_mvp_default           : Set if you only want the default mvp answer
     * @param limit                      : the response will contain 'limit' assets
     * @param offset                     : the response will begin from the element indicated by 'offset'
     * @param type                       : Set one or more games type and you will only have the types you want in the response
     * @param business_segmentation_type :
     * @param segments                   : pass the segments of the user if he has some.
     * @param event_id                   : Select only game for this event
     * @param app_info                   :
     * @return
     */
    @Operation(path = "/games", method = "GET")
    GameList gamesGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "header", name = "identityId") String identityId,
        @Parameter(location = "query", name = "only_mvp_default") String only_mvp_default,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "type") String type,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get Ladder Rankings.
     *
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/ladder/{org_id}", method = "GET")
    Ladder ladderOrgIdGet(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get latest videos.
     *
     * @param org_id    : The organization id
     * @param segments  :
     * @param limit     : the response will contain 'limit' assets
     * @param social_providers        :
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/latest_videos", method = "GET")
    LatestVideosList latestVideosGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "social_providers") String social_providers,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Answer multiple lineup slots
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/lineup_answers", method = "POST")
    Success lineupAnswersPost(
        LineupPostData body,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Get the available moods
     *
     * @param org_id                     : The organization id
     * @param event_id                   : filter by event id
     * @param business_segmentation_type :
     * @param app_info                   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/moods", method = "GET")
    MoodsList moodsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Send the moods of the user.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/moods", method = "POST")
    Success moodsPost(
        UserMoodsInput body,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Answer if a player should be MVP for a game.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/mvp_answer", method = "POST")
    Success mvpAnswerPost(
        MVPPostData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the news posts.
     *
     * @param org_id                     : The organization id
     * @param limit                      : the response will contain 'limit' assets
     * @param type                       : Set one or more assets type and you will only have the types you want in the response
     * @param offset                     : the response will begin from the element indicated by 'offset'
     * @param locale                     : The locale to filter out the localized fields
     * @param business_segmentation_type :
     * @param segments                   : pass the segments of the user if he has some.
     * @param from                       : The oldest date to get posts from
     * @param to                         : The latest date to get posts up to
     * @param app_info                   :
     * @return
     */
    @Operation(path = "/news_posts", method = "GET")
    NewsPostsList newsPostsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "type") String type,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "from") String from,
        @Parameter(location = "query", name = "to") String to,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the available notifications for the current user.
     *
     * @param org_id      : The organization id
     * @param limit       : the response will contain 'limit' assets
     * @param offset      : the response will begin from the element indicated by 'offset'
     * @param personal    :
     * @param segments    : pass the segments of the user if he has some.
     * @param from        : The oldest date to get notifications from
     * @param to          : The latest date to get notifications up to
     * @param app_info    : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/notifications", method = "GET")
    NotificationsList notificationsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "personal") String personal,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "from") String from,
        @Parameter(location = "query", name = "to") String to,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get an onboarding.
     *
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/onboarding", method = "GET")
    Onboarding onboardingGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get an organization. Don't forget you need to add the header identityId to this route.
     *
     * @param org_id     : The organization id
     * @param identityId :
     * @param locale     : locale
     * @param app_info   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/organization", method = "GET")
    Organization organizationGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "header", name = "identityId") String identityId,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get all the partners.
     *
     * @param org_id                     : The organization id
     * @param category                   : Partner category
     * @param business_segmentation_type :
     * @param homepage                   : set to true to fetch homepage carousel content
     * @param match_day                  :
     * @param app_info                   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/partners/{org_id}", method = "GET")
    PartnerList partnersOrgIdGet(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "query", name = "category") String category,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "homepage") String homepage,
        @Parameter(location = "query", name = "match_day") String match_day,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Answer a poll.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/poll_answer", method = "POST")
    Success pollAnswerPost(
        PollPostData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Predict the score for in a game
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/predict", method = "POST")
    Success predictPost(
        PredictionPostData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Answer question
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/quizz_answer", method = "POST")
    Success questionAnswersPost(
        QuestionPostData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Save rules answered for a raffle.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/raffle_play", method = "PUT")
    Success rafflePlayPut(
        RaffleEntry body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the available rankings.
     *
     * @param org_id                     : The organization id
     * @param season_id                  : Season id
     * @param limit                      : Number of players to return
     * @param offset                     : it will send data starting this number of record below
     * @param identity_id                :
     * @param app_info                   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/rankings_advanced", method = "GET")
    RankingList rankingsAdvancedGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "season_id") String season_id,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "identity_id") String identity_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get algorithm computed rates.
     *
     * @param org_id                     : The organization id
     * @param event_id                   : filter by event id
     * @param business_segmentation_type :
     * @param app_info                   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/rates", method = "GET")
    RateDetails ratesGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Rate a game.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/rates", method = "POST")
    Success ratesPost(
        UserRateInput body,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * get a reach5 refresh token
     *
     * @param org_id   : Organization id
     * @param code     : The code we will use to retrieve the refresh token
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/reach5/get_refresh_token", method = "GET")
    Reach5Response reach5GetRefreshTokenGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "code") String code,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * refresh a reach5 token
     *
     * @param refresh_token : The refresh token
     * @param org_id        : Organization id
     * @param app_info      : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/reach5/refresh_token", method = "GET")
    Reach5Response reach5RefreshTokenGet(
        @Parameter(location = "query", name = "refresh_token") String refresh_token,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Activate a redeem
     *
     * @param redeem_id : the id of the redeem to activate
     * @param app_info  : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/redeem_activate/{redeem_id}", method = "POST")
    Redeem redeemActivateRedeemIdPost(
        @Parameter(location = "path", name = "redeem_id") String redeem_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the redeems
     *
     * @param org_id   : The organization id
     * @param offset   : Offset
     * @param limit    : Limit
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/redeem", method = "GET")
    RedeemList redeemGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Redeem a product
     *
     * @param body
     * @param locale   : The locale to filter out the localized fields
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/redeem", method = "POST")
    Redeem redeemPost(
        RedeemPostData body,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get a redeem
     *
     * @param redeem_id : Redeem Id
     * @param app_info  : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/redeem/{redeem_id}", method = "GET")
    Redeem redeemRedeemIdGet(
        @Parameter(location = "path", name = "redeem_id") String redeem_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Report an asset
     *
     * @param asset_id : the asset_id
     * @param org_id   : The organization identifier
     * @param type     :
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/report/{asset_id}", method = "PUT")
    Success reportAssetIdPut(
        @Parameter(location = "path", name = "asset_id") String asset_id,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "type") String type,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Report an asset or a user
     *
     * @param org_id     : The organization id
     * @param user_id    : The user id
     * @param app_info   : Fill it with your Application Name "Bfan-Test"
     * @param asset_id   : The id of the asset to report
     * @param type       :
     * @return
     */
    @Operation(path = "/report", method = "PUT")
    Success reportPut(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "user_id") String user_id,
        @Parameter(location = "header", name = "app_info") String app_info,
        @Parameter(location = "query", name = "asset_id") String asset_id,
        @Parameter(location = "query", name = "type") String type);


    /**
     * Get rewards for a given organisation. Optionally filter by partner_id
     *
     * @param org_id                     : The organization id
     * @param business_segmentation_type :
     * @param segments                   :
     * @param partner_id                 : Filter with this partner id
     * @param app_info                   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/rewards", method = "GET")
    RewardList rewardsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "partner_id") String partner_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the team.
     *
     * @param org_id   : The organization id
     * @param event_id : The event id
     * @param app_info :
     * @return
     */
    @Operation(path = "/roster", method = "GET")
    PlayersList rosterGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Answer RSVP for an event
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/rsvp/answer", method = "POST")
    RsvpAnswerResponse rsvpAnswerPost(
        RsvpAnswerInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get RSVP status for an event
     *
     * @param event_id : The organization event_id
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/rsvp/status", method = "GET")
    RsvpStatusResponse rsvpStatusGet(
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get list of RSVP users for an event
     *
     * @param limit    :
     * @param org_id   : The organization id
     * @param offset   :
     * @param event_id : event id
     * @param mode     : Filter results on RSVP answer
     * @param search   : Search pattern
     * @param app_info :
     * @return
     */
    @Operation(path = "/rsvp/users", method = "GET")
    RsvpUsersResponse rsvpUsersGet(
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "mode") String mode,
        @Parameter(location = "query", name = "search") String search,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get available seasons for a given organization.
     *
     * @param org_id   : The organization id
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/seasons", method = "GET")
    SeasonsList seasonsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the shop products.
     *
     * @param org_id                     : The organization id
     * @param business_segmentation_type :
     * @param homepage                   : set to true to fetch homepage carousel content
     * @param app_info                   : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/shop_products/{org_id}", method = "GET")
    ShopProductList shopProductsOrgIdGet(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "homepage") String homepage,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Login a user
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/signin", method = "POST")
    User signinPost(
        User body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the social posts.
     *
     * @param limit                      : the response will contain 'limit' assets
     * @param offset                     : the response will begin from the element indicated by 'offset'
     * @param created_by                 :
     * @param message                    :
     * @param social_type                : Set one or more assets social type and you will only have the types you want in the response.
     * @param business_segmentation_type :
     * @param org_id                     : The organization id
     * @param from                       : The oldest date to get posts from
     * @param event_id                   : event id
     * @param to                         : The latest date to get posts up to
     * @param app_info                   :
     * @return
     */
    @Operation(path = "/social_posts", method = "GET")
    PostsList socialPostsGet(
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "created_by") String created_by,
        @Parameter(location = "query", name = "message") String message,
        @Parameter(location = "query", name = "social_type") String social_type,
        @Parameter(location = "query", name = "business_segmentation_type") String business_segmentation_type,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "from") String from,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "to") String to,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * get the special segments of the current user
     *
     * @param org_id : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/special_segments", method = "GET")
    SpecialSegments specialSegmentsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get associated SSO tokens through an exchange code
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/sso/exchange_code", method = "POST")
    SsoTokensResponse ssoExchangeCodePost(
        SsoExchangeCode body,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Get associated SSO tokens through a refresh token
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/sso/refresh_token", method = "POST")
    SsoTokensResponse ssoRefreshTokenPost(
        SsoRefreshToken body,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Get the sticker packs
     *
     * @param org_id   : The organization id
     * @param segments :
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/stickers", method = "GET")
    StickersPacksList stickersGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "segments") String segments,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the subscriber cards of an organization
     *
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/subscriber_cards/{org_id}", method = "GET")
    SubscriberCardsList subscriberCardsOrgIdGet(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the timeline of an event
     *
     * @param offset   : the response will begin from the element indicated by 'offset'
     * @param event_id : Limit the timeline to this event
     * @param limit    : the response will contain 'limit' assets
     * @param app_info :
     * @return
     */
    @Operation(path = "/timeline", method = "GET")
    TimelineCommentaryList timelineGet(
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "event_id") String event_id,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get all the consents of this user
     *
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/consents", method = "GET")
    OrganizationConsents userConsentsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Save the consents of this user
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/users/consents", method = "POST")
    Success userConsentsPost(
        UserConsentsPost body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Delete the account of the current user.
     *
     * @param access_token          : The user access_token
     * @param org_id                : Organization id
     * @param require_sso_deletion  :
     * @param app_info              :
     * @return
     */
    @Operation(path = "/users/account", method = "DELETE")
    Success usersAccountDelete(
        @Parameter(location = "query", name = "access_token") String access_token,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "require_sso_deletion") String require_sso_deletion,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Delete the avatar of the current user
     *
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/avatars/{org_id}", method = "DELETE")
    Success usersAvatarsOrgIdDelete(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Define the avatar of the current user, works like PUT /users/profile but with the avatars.
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/avatars", method = "PUT")
    Success usersAvatarsPut(
        AvatarPut body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Send a business code for the current user.
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/business_code", method = "POST")
    UserBusinessInvitedData usersBusinessCodePost(
        UserBusinessCodeInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the business users
     *
     * @param limit    :
     * @param org_id   : The organization id
     * @param offset   : the response will begin from the element indicated by 'offset'
     * @param search   :
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/business", method = "GET")
    UserList usersBusinessGet(
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "offset") String offset,
        @Parameter(location = "query", name = "search") String search,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Sign out a business user
     *
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/business-signout/{org_id}", method = "POST")
    Success usersBusinessSignOutOrgIdPost(
        @Parameter(location = "path", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Delete an email
     *
     * @param email    : Email asked for deletion
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/email-alt", method = "DELETE")
    Success usersEmailAltDelete(
        @Parameter(location = "query", name = "email") String email,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Set the primary email of the current user
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/email-primary", method = "POST")
    Success usersEmailPrimaryPost(
        UserEmailPrimaryInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Verify an email with its verification code
     *
     * @param email         : The email that corresponds to the verification code to log in the user
     * @param body
     * @param from_signin_process      : boolean to know if the user is signing in with this email
     * @return
     */
    @Operation(path = "/users/email_verification_code/{email}", method = "PUT")
    Success usersEmailVerificationCodeEmailPut(
        @Parameter(location = "path", name = "email") String email,
        EmailCodeVerificationPost body,
        @Parameter(location = "query", name = "from_signin_process") String from_signin_process,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Request saving a user email. This will send an email to the user with the Verification code needed to activate the email.
     *
     * @param email              : The email that the user is requesting to save
     * @param body
     * @param from_signin_process             : boolean to know if the user is signing in with this email
     * @param locale             : accept language header
     * @return
     */
    @Operation(path = "/users/email_verification_request/{email}", method = "POST")
    ExpirationDate usersEmailVerificationRequestEmailPost(
        @Parameter(location = "path", name = "email") String email,
        EmailVerificationPost body,
        @Parameter(location = "query", name = "from_signin_process") String from_signin_process,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the current user
     *
     * @param identityId : Identity ID to query for another user
     * @param org_id     : Organization id
     * @param app_info   :
     * @return
     */
    @Operation(path = "/users", method = "GET")
    User usersGet(
        @Parameter(location = "query", name = "identityId") String identityId,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Check to which organisation a user is linked to
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/multiorg-check", method = "POST")
    MultiorgCheckOutput usersMultiorgCheckPost(
        MultiorgCheckInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the user's notification filters for the given organization.
     *
     * @param org_id   : The organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/notification-filters", method = "GET")
    UserNotificationFilters usersNotificationFiltersGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Set the user's notification filters for the given organization.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/users/notification-filters", method = "POST")
    Success usersNotificationFiltersPost(
        UserNotificationFiltersInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Finish the profile picture upload
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/profile-picture-finish", method = "PUT")
    UserProfilePictureUploadFinishResponse usersProfilePictureFinishPut(
        UserProfilePictureUploadFinish body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Start a profile picture upload
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/profile-picture", method = "PUT")
    UserProfilePictureUpload usersProfilePicturePut(
        UserProfilePictureUploadStart body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Modify the current user
     *
     * @param body
     * @param business_code :
     * @param app_info      :
     * @return
     */
    @Operation(path = "/users/profile", method = "PUT")
    Success usersProfilePut(
        User body,
        @Parameter(location = "query", name = "business_code") String business_code,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Refresh the user's business code.
     *
     * @param body
     * @param locale   : locale
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/refresh_business_code", method = "POST")
    Success usersRefreshBusinessCodePost(
        UserBusinessRefreshCodeInput body,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Assign the current user to segmentation ids, works like PUT /users/profile but with the segments.
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/segments", method = "PUT")
    Success usersSegmentsPut(
        UsersSegmentsPut body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the user stats
     *
     * @param identityId : User Identity
     * @param user_id    : User id
     * @param locale     : locale
     * @param org_id     : Organization id
     * @param app_info   :
     * @return
     */
    @Operation(path = "/users/stats", method = "GET")
    UserStatList usersStatsGet(
        @Parameter(location = "header", name = "identityId") String identityId,
        @Parameter(location = "query", name = "user_id") String user_id,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Activate a subscribers card
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/subscriber_cards_code", method = "POST")
    SubscriberCardsList usersSubscriberCardsCodePost(
        SubscriberCardCodeInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Delete a subscriber card
     *
     * @param card_id  : Subscribers card id
     * @param org_id   : Organization id
     * @param code     : Subscribers card code
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/subscriber_cards", method = "DELETE")
    Success usersSubscriberCardsDelete(
        @Parameter(location = "query", name = "card_id") String card_id,
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "code") String code,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Retrieve user's subscriber cards.
     *
     * @param org_id   : (optional) organization id
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/subscriber_cards", method = "GET")
    SubscriberCardsList usersSubscriberCardsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Refresh the code of a subscribers card
     *
     * @param body
     * @param app_info :
     * @return
     */
    @Operation(path = "/users/subscriber_cards_refresh_code", method = "POST")
    Success usersSubscriberCardsRefreshCodePost(
        SubscriberCardCodeRefreshInput body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get the user transactions
     *
     * @param org_id     : Organization id
     * @param identityId :
     * @param user_id    :
     * @param locale     : locale
     * @param app_info   :
     * @return
     */
    @Operation(path = "/users/transac", method = "GET")
    UserTransactions usersTransactionsGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "header", name = "identityId") String identityId,
        @Parameter(location = "query", name = "user_id") String user_id,
        @Parameter(location = "header", name = "locale") String locale,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Validate a username.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/validate_username", method = "POST")
    Success validateUsernamePost(
        Username body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Vote up an assets or a game.
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/vote_up", method = "PUT")
    Success voteUpPut(
        VoteData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Watch an asset
     *
     * @param body
     * @param app_info : Fill it with your Application Name "Bfan-Test"
     * @return
     */
    @Operation(path = "/watch", method = "PUT")
    Success watchPut(
        WatchData body,
        @Parameter(location = "query", name = "app_info") String app_info);


    /**
     * Get Web TV.
     *
     * @param org_id   : The organization id
     * @param limit    : the response will contain 'limit' assets
     * @param token    : the response will begin from this token given by the client on a successive request
     * @param app_info :
     * @return
     */
    @Operation(path = "/webtv", method = "GET")
    WebTvVideosList webTvGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "query", name = "limit") String limit,
        @Parameter(location = "query", name = "token") String token,
        @Parameter(location = "header", name = "app_info") String app_info);


    /**
     * Get a Web TV video.
     *
     * @param org_id   : The organization id
     * @param video_id : video id
     * @param app_info :
     * @return
     */
    @Operation(path = "/webtv/{video_id}", method = "GET")
    WebTvVideoItem webTvVideoGet(
        @Parameter(location = "query", name = "org_id") String org_id,
        @Parameter(location = "path", name = "video_id") String video_id,
        @Parameter(location = "header", name = "app_info") String app_info);

}
