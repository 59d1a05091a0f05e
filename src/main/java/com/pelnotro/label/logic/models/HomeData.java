/*
 * Carries home screen content as lists: news, posts, partners, videos, photos, rewards, com cards,
 * shop products, events and last results, filled through the constructor or the setters. Every
 * getter replaces a null list with a new empty one, so callers can iterate without null checks.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.LatestVideo;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.Post;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.ShopProduct;

import java.util.ArrayList;
import java.util.List;

public class HomeData {
    private List<NewsPost> news;
    private List<Post> posts;
    private List<Partner> partners;
    private List<LatestVideo> videos;
    private List<Asset> photos;
    private List<Reward> rewards;
    private List<ComCard> comCards;
    private List<ShopProduct> products;
    private List<Event> events;
    private List<Event> lastResults;

    /**
     * Leaves every list null; the getters still return empty lists until the setters fill them.
     */
    public HomeData() {

    }

    /**
     * Lists are stored by reference without copying, so later changes to the passed lists appear
     * here.
     */
    public HomeData(
            final List<NewsPost> news,
            final List<Post> posts,
            final List<Partner> partners,
            final List<LatestVideo> videos,
            final List<Asset> photos,
            final List<Reward> rewards,
            final List<ComCard> comCards,
            final List<ShopProduct> products,
            final List<Event> events,
            final List<Event> lastResults
    ) {
        this.news = news;
        this.posts = posts;
        this.partners = partners;
        this.videos = videos;
        this.photos = photos;
        this.rewards = rewards;
        this.comCards = comCards;
        this.products = products;
        this.events = events;
        this.lastResults = lastResults;
    }

    /**
     * The empty list built for a null field is new on each call and never stored, so two calls
     * return different objects and anything added to it is lost.
     */
    public List<NewsPost> getNews() {
        return news == null ? new ArrayList<>() : news;
    }

    public void setNews(List<NewsPost> news) {
        this.news = news;
    }

    public List<Post> getPosts() {
        return posts == null ? new ArrayList<>() : posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public List<Partner> getPartners() {
        return partners == null ? new ArrayList<>() : partners;
    }

    public void setPartners(List<Partner> partners) {
        this.partners = partners;
    }

    public List<LatestVideo> getVideos() {
        return videos == null ? new ArrayList<>() : videos;
    }

    public void setVideos(List<LatestVideo> videos) {
        this.videos = videos;
    }

    public List<Asset> getPhotos() {
        return photos == null ? new ArrayList<>() : photos;
    }

    public void setPhotos(List<Asset> photos) {
        this.photos = photos;
    }

    public List<Reward> getRewards() {
        return rewards == null ? new ArrayList<>() : rewards;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public List<ComCard> getComCards() {
        return comCards == null ? new ArrayList<>() : comCards;
    }

    public void setComCards(List<ComCard> comCards) {
        this.comCards = comCards;
    }

    public List<ShopProduct> getProducts() {
        return products == null ? new ArrayList<>() : products;
    }

    public void setProducts(List<ShopProduct> products) {
        this.products = products;
    }

    /**
     * events and lastResults hold the same Event type in separate fields, so which getter a caller
     * uses decides which set it reads.
     */
    public List<Event> getEvents() {
        return events == null ? new ArrayList<>() : events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    /**
     * Like the other getters, a null field gives a fresh, unsaved empty list.
     */
    public List<Event> getLastResults() {
        return lastResults == null ? new ArrayList<>() : lastResults;
    }

    public void setLastResults(List<Event> lastResults) {
        this.lastResults = lastResults;
    }
}
