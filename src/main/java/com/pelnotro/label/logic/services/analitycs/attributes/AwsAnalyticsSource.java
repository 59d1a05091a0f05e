/*
 * Lists the places an interaction can come from, and each constant's getSource returns a fixed
 * lower-camel-case string. Several constant names match constants in AwsAnalyticsPage, but the
 * strings differ in case and form. The two enums are separate types with no conversion between
 * them here.
 */
package com.pelnotro.label.logic.services.analitycs.attributes;

public enum AwsAnalyticsSource
{
    EVENT_CENTER
        {
            @Override
            public String getSource()
            {
                // Two-word sources join the words in camel case, as "eventCenter" and "goodDeals"
                // do. Renaming a constant leaves its string unchanged.
                return "eventCenter";
            }
        },
    HOMEPAGE
        {
            @Override
            public String getSource()
            {
                return "homepage";
            }
        },
    CALENDAR
        {
            @Override
            public String getSource()
            {
                return "calendar";
            }
        },
    FOOD
        {
            @Override
            public String getSource()
            {
                return "food";
            }
        },
    NOTIFICATION
        {
            @Override
            public String getSource()
            {
                return "notification";
            }
        },
    GAMES
        {
            @Override
            public String getSource()
            {
                return "games";
            }
        },
    PARTNERS
        {
            @Override
            public String getSource()
            {
                return "partners";
            }
        },
    GOOD_DEALS
        {
            @Override
            public String getSource()
            {
                return "goodDeals";
            }
        },
    REWARDS
        {
            @Override
            public String getSource()
            {
                return "rewards";
            }
        },
    RAFFLE
        {
            @Override
            public String getSource()
            {
                return "raffle";
            }
        },
    STORE
        {
            @Override
            public String getSource()
            {
                return "store";
            }
        },
    TICKETS
        {
            @Override
            public String getSource()
            {
                return "tickets";
            }
        },
    DEEPLINK
        {
            @Override
            public String getSource()
            {
                // DEEPLINK is the last constant. Its semicolon ends the list, so a new constant
                // added after it needs that semicolon moved.
                return "deeplink";
            }
        };

    public abstract String getSource();

}
