/*
 * Holds both lists as given, without copying, so later changes to them show through the getters.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.OrganizationChampionship;
import com.telranor.sdk.model.Season;

import java.util.List;

/**
 * The championships and seasons that the calendar can be filtered by.
 */
public class CalendarFilterData {
    private final List<OrganizationChampionship> championships;
    private final List<Season> seasons;

    public CalendarFilterData(List<OrganizationChampionship> championships, List<Season> seasons) {
        this.championships = championships;
        this.seasons = seasons;
    }

    public List<OrganizationChampionship> getChampionships() {
        return championships;
    }

    public List<Season> getSeasons() {
        return seasons;
    }
}
