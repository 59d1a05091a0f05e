/*
 * An immutable record of one geofenced event: a circle given by latitude, longitude and radius,
 * start and end times as strings, a name, an id and a server URL. GeofenceBroadcastReceiver finds
 * an event by id, checks its times and uses its id and server URL for notification registration.
 */
package com.braderel.playerlib;

public class Event {

    private  String name;
    private Integer id;
    private String start_time;
    private String end_time;
    private Integer radius;
    private Double latitude;
    private Double longitude;
    private String server_url;


    /**
     * The parameter order (id, radius, start, end, latitude, longitude, name, server_url) differs
     * from the field order, so callers must follow this signature.
     */
    public Event(Integer id, Integer radius, String start_time, String end_time, Double latitude, Double longitude, String name, String server_url) {
        this.id = id;
        this.radius = radius;
        this.start_time = start_time;
        this.end_time = end_time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.server_url = server_url;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getId() {
        return id;
    }

    public Integer getRadius() {
        return radius;
    }

    public String getStart_time() {
        return start_time;
    }

    public  String getEnd_time() {
        return end_time;
    }

    public  String getName() {
        return name;
    }

    public String getServer_url() {
        return server_url;
    }
}
