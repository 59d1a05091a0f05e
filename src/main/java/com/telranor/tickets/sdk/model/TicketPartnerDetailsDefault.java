/*
 * Holds eleven Boolean switches that Gson parses from a partner's default section, one per JSON
 * key. Every getter maps a missing or null value to false, so only an explicit true in the data
 * reads as true. The setters store the value given, and passing null restores the false reading.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketPartnerDetailsDefault {

    @SerializedName("poll")
    public Boolean poll;

    @SerializedName("home")
    public Boolean home;

    @SerializedName("question")
    public Boolean question;

    @SerializedName("prediction")
    public Boolean prediction;

    @SerializedName("mvp")
    public Boolean mvp;

    @SerializedName("news")
    public Boolean news;

    @SerializedName("social")
    public Boolean social;

    @SerializedName("game")
    public Boolean game;

    @SerializedName("event")
    public Boolean event;

    @SerializedName("calendar")
    public Boolean calendar;

    @SerializedName("vogo")
    public Boolean vogo;

    
    public Boolean getPoll() {
        // Example: {"poll": true} gives true; {"poll": false} or no poll key gives false.
        return poll != null ? poll : false;
    }

    public void setPoll(Boolean value) {
        // Storing null here does not throw; the getter then reports false.
        this.poll = value;
    }

    public Boolean getHome() {
        return home != null ? home : false;
    }

    public void setHome(Boolean value) {
        this.home = value;
    }

    public Boolean getQuestion() {
        return question != null ? question : false;
    }

    public void setQuestion(Boolean value) {
        this.question = value;
    }

    public Boolean getPrediction() {
        return prediction != null ? prediction : false;
    }

    public void setPrediction(Boolean value) {
        this.prediction = value;
    }

    public Boolean getMvp() {
        return mvp != null ? mvp : false;
    }

    public void setMvp(Boolean value) {
        this.mvp = value;
    }

    public Boolean getNews() {
        return news != null ? news : false;
    }

    public void setNews(Boolean value) {
        this.news = value;
    }

    public Boolean getSocial() {
        return social != null ? social : false;
    }

    public void setSocial(Boolean value) {
        this.social = value;
    }

    public Boolean getGame() {
        return game != null ? game : false;
    }

    public void setGame(Boolean value) {
        this.game = value;
    }

    public Boolean getEvent() {
        return event != null ? event : false;
    }

    public void setEvent(Boolean value) {
        this.event = value;
    }

    public Boolean getCalendar() {
        return calendar != null ? calendar : false;
    }

    public void setCalendar(Boolean value) {
        this.calendar = value;
    }

    public Boolean getVogo() {
        return vogo != null ? vogo : false;
    }

    public void setVogo(Boolean value) {
        this.vogo = value;
    }
    
}
