/*
 * Gson builds one of these for each entry of TicketEventsList, pairing the event's id, label,
 * thumbnail, both teams and ticket sponsor with the list of Ticket objects for it. Only the two
 * time getters apply a fallback, and every other getter returns its field as stored, possibly
 * null.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One event together with the user's tickets for it. The start and end times are Longs that
 * default to zero when absent.
 */
public class TicketEvent {

    @SerializedName("id")
    public String id;

    /**
     * A Long, as the callers compare and subtract it; the unit of this timestamp is not fixed by
     * this class.
     */
    @SerializedName("start_time")
    public Long start_time;

    /**
     * end_time is handled the same way as start_time. Since both getters turn null into 0, a
     * duration computed as end minus start is 0 when both are missing and negative when only the
     * end is missing.
     */
    @SerializedName("end_time")
    public Long end_time;

    @SerializedName("label")
    public String label;

    @SerializedName("visiting_team")
    public TicketTeamInfo visiting_team;

    @SerializedName("receiving_team")
    public TicketTeamInfo receiving_team;

    /**
     * Each element is a full Ticket with its own ids, seating and resale state, and the list
     * itself is null if the key is absent.
     */
    @SerializedName("tickets")
    public List<Ticket> tickets;

    @SerializedName("tickets_sponsor")
    public TicketPartnerSimple tickets_sponsor;

    @SerializedName("thumbnail")
    public String thumbnail;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The null check runs before unboxing, so this getter cannot throw, and the fallback is not
     * written back.
     */
    public Long getStartTime() {
        return this.start_time == null ? 0L : this.start_time;
    }

    public void setStartTime(Long start_time) {
        this.start_time = start_time;
    }

    public Long getEndTime() {
        return this.end_time == null ? 0L : this.end_time;
    }

    public void setEndTime(Long end_time) {
        this.end_time = end_time;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public TicketTeamInfo getVisitingTeam() {
        return this.visiting_team;
    }

    public void setVisitingTeam(TicketTeamInfo visiting_team) {
        this.visiting_team = visiting_team;
    }

    public TicketTeamInfo getReceivingTeam() {
        return this.receiving_team;
    }

    public void setReceivingTeam(TicketTeamInfo receiving_team) {
        this.receiving_team = receiving_team;
    }

    public List<Ticket> getTickets() {
        return this.tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public TicketPartnerSimple getTicketsSponsor() {
        return this.tickets_sponsor;
    }

    public void setTicketsSponsor(TicketPartnerSimple tickets_sponsor) {
        this.tickets_sponsor = tickets_sponsor;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
