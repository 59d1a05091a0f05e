/*
 * Holds the parts of a deep link as an immutable value that is assembled through the nested
 * Builder. Callers chain the with* setters on a Builder and then call build(), which hands the
 * builder to the constructor so each field is copied once into a final field. The string constants
 * are the expected values for status, section, category and tab. Four source-only annotations
 * group those values so lint can flag other literals at compile time.
 */
package com.pelnotro.label.logic.models.deeplink;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeepLink {
    public static final String SECTION_STATS = "statistics";
    public static final String SECTION_LIVE = "live";
    public static final String SECTION_OVERVIEW = "overview";
    public static final String SECTION_GAMES = "games";
    /**
     * The stored value is "tchat", not the constant's name, so code that matches incoming text
     * must compare against this constant rather than a literal spelled from the name.
     */
    public static final String SECTION_CHAT = "tchat";
    public static final String SECTION_PHOTO_TAKE = "photo_take";
    public static final String SECTION_PHOTO_LIST = "photo_list";

    public static final String STATUS_UPCOMING = "upcoming";
    public static final String STATUS_FINISHED = "finished";

    public static final String CATEGORY_PREDICTION = "prediction";
    /**
     * CATEGORY_QUIZZ holds "question" and CATEGORY_POOL holds "poll", so these constant names do
     * not predict their string values.
     */
    public static final String CATEGORY_QUIZZ = "question";
    public static final String CATEGORY_POOL = "poll";
    public static final String CATEGORY_MVP = "mvp";
    public static final String CATEGORY_RAFFLE = "raffle";

    public static final String TAB_FANS = "fans";
    /**
     * TAB_ADMIN holds "org".
     */
    public static final String TAB_ADMIN = "org";

    /**
     * SOURCE retention keeps this annotation only for compile-time lint checks, so nothing checks
     * the value at runtime and any string can still reach the field.
     */
    @StringDef({SECTION_STATS, SECTION_LIVE, SECTION_OVERVIEW, SECTION_GAMES, SECTION_CHAT, SECTION_PHOTO_TAKE, SECTION_PHOTO_LIST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SectionOptions {
    }

    @StringDef({STATUS_UPCOMING, STATUS_FINISHED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusOptions {
    }

    @StringDef({CATEGORY_PREDICTION, CATEGORY_QUIZZ, CATEGORY_POOL, CATEGORY_MVP, CATEGORY_RAFFLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CategoryOptions {
    }

    @StringDef({TAB_FANS, TAB_ADMIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabOptions {
    }

    private final String id;
    /**
     * The annotation lists the allowed values, but Builder.withStatus takes a plain String, so an
     * unlisted value is stored unchanged; the same holds for section, category and tab.
     */
    private final
    @StatusOptions
    String status;
    private final
    @SectionOptions
    String section;
    private final
    @CategoryOptions
    String category;
    private final
    @TabOptions
    String tab;
    private final String group;
    private final String provider;
    private final String url;
    private final boolean isFromNotification;

    /**
     * Copies every builder field into a final field, so later calls on the same Builder do not
     * change this instance.
     */
    public DeepLink(Builder builder) {
        id = builder.id;
        status = builder.status;
        section = builder.section;
        category = builder.category;
        tab = builder.tab;
        group = builder.group;
        provider = builder.provider;
        url = builder.url;
        isFromNotification = builder.isFromNotification;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSection() {
        return section;
    }

    public String getCategory() {
        return category;
    }

    public String getTab() {
        return tab;
    }

    public String getGroup() {
        return group;
    }

    public String getProvider() {
        return provider;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFromNotification() {
        return isFromNotification;
    }

    /**
     * A mutable collector whose fields start as null, with isFromNotification false, and stay that
     * way unless the matching with* method is called; each with* returns this so calls can be
     * chained.
     */
    public static class Builder {
        private String id;
        private String status;
        private String section;
        private String category;
        private String tab;
        private String group;
        private String provider;
        private String url;
        private boolean isFromNotification;

        public Builder() {
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder withSection(String section) {
            this.section = section;
            return this;
        }

        public Builder withCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder withTab(String tab) {
            this.tab = tab;
            return this;
        }

        public Builder withGroup(String group) {
            this.group = group;
            return this;
        }

        public Builder withProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withIsFromNotification(boolean isFromNotification) {
            this.isFromNotification = isFromNotification;
            return this;
        }

        /**
         * Can be called more than once. Each call returns a new DeepLink that captures the
         * builder's current values, so one Builder can produce several snapshots.
         */
        public DeepLink build() {
            return new DeepLink(this);
        }
    }
}
