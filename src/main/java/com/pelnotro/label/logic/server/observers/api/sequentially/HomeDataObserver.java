/*
 * Builds the home screen's HomeData from a HomePageStructure in two stages. First it trims the
 * structure's blocks to those the organization allows, then it fetches content only for the block
 * types still present. getObservable feeds the trimmed block list into two five-way zips and
 * merges their halves into one HomeData: getPartOne covers news, social posts, partners, videos
 * and photos, and getPartTwo covers rewards, com cards, store products, upcoming events and last
 * results. Each per-type source checks isAvailable against that same list, so an absent block
 * yields an empty result instead of a request. Each source also turns its own errors into an empty
 * list, so one failing request leaves the others' content intact.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.ComCardsList;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.LatestVideosList;
import com.telranor.sdk.model.NewsPostsList;
import com.telranor.sdk.model.PartnerList;
import com.telranor.sdk.model.Post;
import com.telranor.sdk.model.PostsList;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardList;
import com.telranor.sdk.model.ShopProductList;
import com.pelnotro.label.config.internal.EventStatus;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.models.HomeData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function5;

import java.util.ArrayList;
import java.util.List;

public class HomeDataObserver extends BaseObs<HomeData> {

    /**
     * Wraps the pipeline built by getObservable in BaseObsParams and passes it to BaseObs with the
     * callback that receives the HomeData.
     */
    public HomeDataObserver(HomePageStructure structure, BaseObsCallback<HomeData> callback) {
        super(new BaseObsParams.Builder<>(getObservable(structure)).build(), callback);
    }

    /**
     * flatMap waits for the filtered block list and then zips the two halves. Each half fills only
     * its own five fields and leaves the other five as empty lists, so the BiFunction takes the
     * first five from one and the last five from two. Swapping the two arguments would leave every
     * field empty.
     */
    private static Observable<HomeData> getObservable(HomePageStructure structure) {
        return getBlocksObservable(structure).flatMap(new Function<List<HomePageStructureBlock>, ObservableSource<HomeData>>() {
            @Override
            public ObservableSource<HomeData> apply(List<HomePageStructureBlock> blocks) {
                return Observable.zip(getPartOne(blocks), getPartTwo(blocks), new BiFunction<HomeData, HomeData, HomeData>() {
                    @Override
                    public HomeData apply(HomeData one, HomeData two) {
                        return new HomeData(
                                one.getNews(), one.getPosts(), one.getPartners(), one.getVideos(), one.getPhotos(),
                                two.getRewards(), two.getComCards(), two.getProducts(), two.getEvents(), two.getLastResults());
                    }
                });
            }
        });
    }

    /**
     * Emits the structure's blocks minus those of a flag-gated type whose organization flag is
     * off; types outside the gated set pass through. For example, blocks news, socials and store
     * with news on and store off give [news, socials]. A null structure gives an empty list, so no
     * content request follows.
     */
    private static Observable<List<HomePageStructureBlock>> getBlocksObservable(HomePageStructure structure) {
        return Observable.create(new ObservableOnSubscribe<List<HomePageStructureBlock>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HomePageStructureBlock>> emitter) {
                List<HomePageStructureBlock> data = new ArrayList<>();

                if (structure != null) {
                    // A gated block is added only when its own flag is on. A gated block whose
                    // flag is off falls through to the last branch, where isFlaggedType is true,
                    // so it is dropped.
                    for (HomePageStructureBlock block : structure.getBlocks()) {
                        if (block.getType().equals(HomeBlockType.BLOCK_NEWS.getType()) &&
                                GlobalOrganization.getInstance().isNewsEnable()) {
                            data.add(block);
                        } else if (block.getType().equals(HomeBlockType.BLOCK_PARTNERS.getType()) &&
                                GlobalOrganization.getInstance().isPartnersEnable()) {
                            data.add(block);
                        } else if (block.getType().equals(HomeBlockType.BLOCK_VIDEOS.getType()) &&
                                GlobalOrganization.getInstance().isVideosEnable()) {
                            data.add(block);
                        } else if (block.getType().equals(HomeBlockType.BLOCK_PHOTOS.getType()) &&
                                GlobalOrganization.getInstance().isPhotoEnable()) {
                            data.add(block);
                        } else if (block.getType().equals(HomeBlockType.BLOCK_REWARDS.getType()) &&
                                GlobalOrganization.getInstance().isRewardsEnable()) {
                            data.add(block);
                        } else if (block.getType().equals(HomeBlockType.BLOCK_COM_CARDS.getType()) &&
                                GlobalOrganization.getInstance().isComCardsEnable()) {
                            data.add(block);
                        } else if (block.getType().equals(HomeBlockType.BLOCK_STORE.getType()) &&
                                GlobalOrganization.getInstance().isStoreEnable()) {
                            data.add(block);
                        } else if (!isFlaggedType(block.getType())) data.add(block);
                    }
                }

                // The filtered list is the only item; the zips downstream need exactly one list
                // per load.
                emitter.onNext(data);
            }
        }).onErrorReturn(new Function<Throwable, List<HomePageStructureBlock>>() {
            @Override
            public List<HomePageStructureBlock> apply(Throwable throwable) {
                // If filtering throws, for instance because a block's type is null, the whole
                // unfiltered block list is used instead, so the flag checks are skipped for that
                // load.
                return structure != null ? structure.getBlocks() : new ArrayList<>();
            }
        });
    }

    /**
     * Zips the single results of the first five sources. A null response or a null item list
     * becomes an empty list, so these HomeData fields never receive null. The five trailing empty
     * lists are placeholders that the merge in getObservable discards.
     */
    private static Observable<HomeData> getPartOne(List<HomePageStructureBlock> blocks) {
        return Observable.zip(
                getNewsObservable(blocks),
                getPostsObservable(blocks),
                getPartnersObservable(blocks),
                getVideosObservable(blocks),
                getAssetsObservable(blocks),
                new Function5<NewsPostsList, PostsList,  PartnerList, LatestVideosList, AssetList, HomeData>() {
                    @Override
                    public HomeData apply(NewsPostsList news, PostsList posts, PartnerList partners,
                                          LatestVideosList videos, AssetList assets) {
                        return new HomeData(
                                news == null || news.getItems() == null ? new ArrayList<>() : news.getItems(),
                                posts == null || posts.getItems() == null ? new ArrayList<>() : posts.getItems(),
                                partners == null || partners.getItems() == null ? new ArrayList<>() : partners.getItems(),
                                videos == null || videos.getItems() == null ? new ArrayList<>() : videos.getItems(),
                                assets == null || assets.getItems() == null ? new ArrayList<>() : assets.getItems(),
                                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()
                        );
                    }
                });
    }

    /**
     * Mirrors getPartOne for the last five HomeData fields, with the first five as discarded
     * placeholders. events and lastResults share the EventList type, so their order in the zip
     * must match the Function5 parameter order or the two lists would silently swap.
     */
    private static Observable<HomeData> getPartTwo(List<HomePageStructureBlock> blocks) {
        return Observable.zip(
                getRewardsObservable(blocks),
                getComCardsObservable(blocks),
                getShopObservable(blocks),
                getEventsObservable(blocks),
                getLastResultObservable(blocks),
                new Function5<RewardList, ComCardsList, ShopProductList, EventList, EventList, HomeData>() {
                    @Override
                    public HomeData apply(RewardList rewards, ComCardsList comCards, ShopProductList products,
                                          EventList events, EventList lastResults) {
                        return new HomeData(
                                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                                rewards == null || rewards.getItems() == null ? new ArrayList<>() : rewards.getItems(),
                                comCards == null || comCards.getItems() == null ? new ArrayList<>() : comCards.getItems(),
                                products == null || products.getItems() == null ? new ArrayList<>() : products.getItems(),
                                events == null || events.getItems() == null ? new ArrayList<>() : events.getItems(),
                                lastResults == null || lastResults.getItems() == null ? new ArrayList<>() : lastResults.getItems());
                    }
                });
    }

    /**
     * Requests news only when a news block survived filtering; otherwise it emits an empty
     * NewsPostsList without a request. Any exception from the call is replaced by an empty list.
     * This way the zip still receives one item from this source, which the same pattern gives
     * every source below.
     */
    private static Observable<NewsPostsList> getNewsObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<NewsPostsList>() {
            @Override
            public void subscribe(ObservableEmitter<NewsPostsList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_NEWS.getType());
                if (available)
                    emitter.onNext(getBfanApiService().newsPostsGet(
                            getOrganizationId(), String.valueOf(4), "home", String.valueOf(0),
                            getLocale(), getBusinessType(), getSegments(),"", "", getAppInfo()
                    ));
                else emitter.onNext(new NewsPostsList());

            }
        }).onErrorReturn(new Function<Throwable, NewsPostsList>() {
            @Override
            public NewsPostsList apply(Throwable throwable) {
                return new NewsPostsList();
            }
        });
    }

    /**
     * Social posts are keyed on BLOCK_SOCIALS, which isFlaggedType does not cover, so no
     * organization flag removes that block and the structure alone decides the request. The
     * response passes through getPreparedPostsData before emission.
     */
    private static Observable<PostsList> getPostsObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<PostsList>() {
            @Override
            public void subscribe(ObservableEmitter<PostsList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_SOCIALS.getType());
                if (available) {
                    PostsList list = getBfanApiService().socialPostsGet(
                            String.valueOf(50), String.valueOf(0), "", "",
                            "twitter", getBusinessType(), getOrganizationId(), "", "", "", getAppInfo()
                    );
                    emitter.onNext(getPreparedPostsData(list));
                } else emitter.onNext(new PostsList());
            }
        }).onErrorReturn(new Function<Throwable, PostsList>() {
            @Override
            public PostsList apply(Throwable throwable) {
                return new PostsList();
            }
        });
    }

    /**
     * The BLOCK_PARTNERS block reaching this point was already kept by getBlocksObservable only
     * with the partners flag on.
     */
    private static Observable<PartnerList> getPartnersObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<PartnerList>() {
            @Override
            public void subscribe(ObservableEmitter<PartnerList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_PARTNERS.getType());
                if (available) {
                    emitter.onNext(getBfanApiService().partnersOrgIdGet(
                            getOrganizationId(), "", getBusinessType(), String.valueOf(true),
                            String.valueOf(false), getAppInfo()
                    ));
                } else emitter.onNext(new PartnerList());
            }
        }).onErrorReturn(new Function<Throwable, PartnerList>() {
            @Override
            public PartnerList apply(Throwable throwable) {
                return new PartnerList();
            }
        });
    }

    /**
     * Same gate-then-request shape as the other sources, keyed on BLOCK_VIDEOS and feeding
     * HomeData's videos field.
     */
    private static Observable<LatestVideosList> getVideosObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<LatestVideosList>() {
            @Override
            public void subscribe(ObservableEmitter<LatestVideosList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_VIDEOS.getType());
                if (available) {
                    emitter.onNext(getBfanApiService().latestVideosGet(
                            getOrganizationId(), getSegments(), String.valueOf(5), "", getAppInfo()));
                } else emitter.onNext(new LatestVideosList());
            }
        }).onErrorReturn(new Function<Throwable, LatestVideosList>() {
            @Override
            public LatestVideosList apply(Throwable throwable) {
                return new LatestVideosList();
            }
        });
    }

    /**
     * Photos come from the assets endpoint, gated by BLOCK_PHOTOS, and fill HomeData's photos
     * field through getPartOne.
     */
    private static Observable<AssetList> getAssetsObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<AssetList>() {
            @Override
            public void subscribe(ObservableEmitter<AssetList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_PHOTOS.getType());
                if (available) {
                    emitter.onNext(getBfanApiService().assetsGet(getIdentityId(), "", String.valueOf(4),
                            "image", String.valueOf(0), "admin", getSegments(), getOrganizationId(),
                            "", getAppInfo()));
                } else emitter.onNext(new AssetList());
            }
        }).onErrorReturn(new Function<Throwable, AssetList>() {
            @Override
            public AssetList apply(Throwable throwable) {
                return new AssetList();
            }
        });
    }

    /**
     * Rewards are requested for a BLOCK_REWARDS block and then reduced by getPreparedRewardsData
     * to those marked for homepage display. A non-empty response can therefore still yield an
     * empty list.
     */
    private static Observable<RewardList> getRewardsObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<RewardList>() {
            @Override
            public void subscribe(ObservableEmitter<RewardList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_REWARDS.getType());
                if (available) {
                    RewardList list = getBfanApiService().rewardsGet(getOrganizationId(), getBusinessType(),
                            getSegments(),"", getAppInfo());
                    emitter.onNext(getPreparedRewardsData(list));
                } else emitter.onNext(new RewardList());
            }
        }).onErrorReturn(new Function<Throwable, RewardList>() {
            @Override
            public RewardList apply(Throwable throwable) {
                return new RewardList();
            }
        });
    }

    /**
     * Gated by BLOCK_COM_CARDS, which getBlocksObservable keeps only while the com cards flag is
     * on.
     */
    private static Observable<ComCardsList> getComCardsObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<ComCardsList>() {
            @Override
            public void subscribe(ObservableEmitter<ComCardsList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_COM_CARDS.getType());
                if (available) {
                    emitter.onNext(getBfanApiService().comCardsGet(getOrganizationId(), String.valueOf(false),
                            getBusinessType(), getSegments(), "10","0",
                            getAppInfo()));
                } else emitter.onNext(new ComCardsList());
            }
        }).onErrorReturn(new Function<Throwable, ComCardsList>() {
            @Override
            public ComCardsList apply(Throwable throwable) {
                return new ComCardsList();
            }
        });
    }

    /**
     * Store products, gated by BLOCK_STORE, go into HomeData's products field.
     */
    private static Observable<ShopProductList> getShopObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<ShopProductList>() {
            @Override
            public void subscribe(ObservableEmitter<ShopProductList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_STORE.getType());
                if (available) {
                    emitter.onNext(getBfanApiService().shopProductsOrgIdGet(getOrganizationId(),
                            getBusinessType(), String.valueOf(true), getAppInfo()));
                } else emitter.onNext(new ShopProductList());
            }
        }).onErrorReturn(new Function<Throwable, ShopProductList>() {
            @Override
            public ShopProductList apply(Throwable throwable) {
                return new ShopProductList();
            }
        });
    }

    /**
     * Uses the same eventsGet call as getLastResultObservable, differing only in the EventStatus
     * passed, FUTURE_EVENTS here. BLOCK_NEXT_MATCHES is not flag-gated, so only the structure
     * decides whether the request runs.
     */
    private static Observable<EventList> getEventsObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<EventList>() {
            @Override
            public void subscribe(ObservableEmitter<EventList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_NEXT_MATCHES.getType());
                if (available) {
                    emitter.onNext(getBfanApiService().eventsGet(getIdentityId(), String.valueOf(5),
                            String.valueOf(0), "", getLocale(), getBusinessType(),
                            EventStatus.FUTURE_EVENTS.getType(), getSegments(),getOrganizationId(),
                            "", "", String.valueOf(false), String.valueOf(true),"",
                            getAppInfo()
                    ));
                } else emitter.onNext(new EventList());
            }
        }).onErrorReturn(new Function<Throwable, EventList>() {
            @Override
            public EventList apply(Throwable throwable) {
                return new EventList();
            }
        });
    }

    /**
     * Finished events for the last-results block. BLOCK_LAST_RESULTS is likewise outside
     * isFlaggedType, so no organization flag removes it.
     */
    private static Observable<EventList> getLastResultObservable(List<HomePageStructureBlock> blocks) {
        return Observable.create(new ObservableOnSubscribe<EventList>() {
            @Override
            public void subscribe(ObservableEmitter<EventList> emitter) {
                boolean available = isAvailable(blocks, HomeBlockType.BLOCK_LAST_RESULTS.getType());
                if (available) {
                    emitter.onNext(getBfanApiService().eventsGet(getIdentityId(), String.valueOf(5),
                            String.valueOf(0), "", getLocale(), getBusinessType(),
                            EventStatus.FINISHED_EVENTS.getType(), getSegments(),getOrganizationId(),
                            "","",String.valueOf(false), String.valueOf(true),
                            "",getAppInfo()
                    ));
                } else emitter.onNext(new EventList());
            }
        }).onErrorReturn(new Function<Throwable, EventList>() {
            @Override
            public EventList apply(Throwable throwable) {
                return new EventList();
            }
        });
    }

    /**
     * Linear scan that reports whether any block has the given type, stopping at the first match,
     * so duplicate blocks of a type change nothing. A null list or no match gives false. Each of
     * the ten content sources calls it once per load.
     */
    private static boolean isAvailable(List<HomePageStructureBlock> blocks, String type) {
        boolean result = false;
        if (blocks != null) {
            for (HomePageStructureBlock block : blocks) {
                if (block.getType().equals(type)){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * True when the type is one of the block types gated by an organization feature flag.
     */
    private static boolean isFlaggedType(String type) {
        // This set must match the gated branches in getBlocksObservable. A type gated there but
        // missing here would be kept even with its flag off.
        return type.equals(HomeBlockType.BLOCK_NEWS.getType())
                || type.equals(HomeBlockType.BLOCK_PARTNERS.getType())
                || type.equals(HomeBlockType.BLOCK_VIDEOS.getType())
                || type.equals(HomeBlockType.BLOCK_PHOTOS.getType())
                || type.equals(HomeBlockType.BLOCK_REWARDS.getType())
                || type.equals(HomeBlockType.BLOCK_COM_CARDS.getType())
                || type.equals(HomeBlockType.BLOCK_STORE.getType());
    }

    /**
     * Returns a new PostsList holding only posts with at least one attachment, in response order.
     * A null list, null items or empty items give a new list with empty items rather than null.
     * For example, posts with 2, 0 and null attachments leave only the first.
     */
    private static PostsList getPreparedPostsData(PostsList list) {
        List<Post> posts = new ArrayList<>();
        if (list != null && list.getItems() != null && !list.getItems().isEmpty()) {
            for (Post post : list.getItems()) {
                if (post.getAttachments() != null && post.getAttachments().size() > 0) {
                    posts.add(post);
                }
            }
        }
        PostsList newList = new PostsList();
        newList.setItems(posts);
        return newList;
    }

    /**
     * Keeps rewards whose details exist and whose homepage display flag is true, in response
     * order, and wraps them in a new RewardList. Null input yields an empty item list.
     */
    private static RewardList getPreparedRewardsData(RewardList list) {
        List<Reward> rewards = new ArrayList<>();
        if (list != null && list.getItems() != null) {
            for (Reward reward : list.getItems()) {
                if (reward.getDetails() != null && reward.getDetails().getHomepageDisplay())
                    rewards.add(reward);
            }
        }
        RewardList newList = new RewardList();
        newList.setItems(rewards);
        return newList;
    }

}
