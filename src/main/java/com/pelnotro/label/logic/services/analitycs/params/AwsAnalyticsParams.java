/*
 * Immutable bundle of every attribute an analytics event may need: id, page, source, type,
 * computed value, web url, sign-in providers and action. Callers fill a Builder, call build, and
 * pass the result to one of the event enums. Each event enum reads only the fields it needs and
 * turns null into an empty string. The Screen event can also receive these params as JSON from a
 * Bundle and rebuild them with Gson, so field names and types here form part of that stored
 * format.
 */
package com.pelnotro.label.logic.services.analitycs.params;

import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsUrl;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;

public class AwsAnalyticsParams {
    private final String id;
    private final AwsAnalyticsPage page;
    private final AwsAnalyticsSource source;
    private final AwsAnalyticsType type;
    private final AwsAnalyticsValue value;
    private final AwsAnalyticsUrl url;
    private final String provider;
    private final String externalProvider;
    /**
     * Read by the Action and Ad event builders through getAction.
     */
    private final AwsAnalyticsAction action;

    /**
     * Lists every field except action, so log output built from this leaves it out. The value
     * field prints the AwsAnalyticsValue object, not its computed string, because that class
     * defines no toString.
     */
    @Override
    public String toString() {
        return "AwsAnalyticsParams{" +
                "id='" + id + '\'' +
                ", page=" + page +
                ", source=" + source +
                ", type=" + type +
                ", value=" + value +
                ", url=" + url +
                ", provider='" + provider + '\'' +
                ", externalProvider='" + externalProvider + '\'' +
                '}';
    }

    /**
     * Copies the builder's fields one by one, so changing or reusing the builder afterward does
     * not affect this instance.
     */
    public AwsAnalyticsParams(Builder builder) {
        id = builder.id;
        page = builder.page;
        source = builder.source;
        type = builder.type;
        value = builder.value;
        url = builder.url;
        provider = builder.provider;
        externalProvider = builder.externalProvider;
        action = builder.action;
    }

    public String getId() {
        return id;
    }

    public AwsAnalyticsPage getPage() {
        return page;
    }

    public AwsAnalyticsSource getSource() {
        return source;
    }

    public AwsAnalyticsType getType() {
        return type;
    }

    public AwsAnalyticsValue getValue() {
        return value;
    }

    public AwsAnalyticsUrl getUrl() {
        return url;
    }

    public String getProvider() {
        return provider;
    }

    public String getExternalProvider() {
        return externalProvider;
    }

    public AwsAnalyticsAction getAction() {
        return action;
    }

    /**
     * Every field starts null, and any setter may be skipped or called again, with the last call
     * winning. Unset fields end up as empty attributes, or for the Screen page they suppress the
     * event.
     */
    public static class Builder {
        private String id;
        private AwsAnalyticsPage page;
        private AwsAnalyticsSource source;
        private AwsAnalyticsType type;
        private AwsAnalyticsValue value;
        private AwsAnalyticsUrl url;
        private String provider;
        private String externalProvider;
        public AwsAnalyticsAction action;

        public Builder() {
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withPage(AwsAnalyticsPage page) {
            this.page = page;
            return this;
        }

        public Builder withSource(AwsAnalyticsSource source) {
            this.source = source;
            return this;
        }

        public Builder withType(AwsAnalyticsType type) {
            this.type = type;
            return this;
        }

        public Builder withValue(AwsAnalyticsValue value) {
            this.value = value;
            return this;
        }

        public Builder withUrl(AwsAnalyticsUrl url) {
            this.url = url;
            return this;
        }

        public Builder withProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder withExternalProvider(String externalProvider) {
            this.externalProvider = externalProvider;
            return this;
        }

        public Builder withAction(AwsAnalyticsAction action) {
            this.action = action;
            return this;
        }

        public AwsAnalyticsParams build() {
            return new AwsAnalyticsParams(this);
        }
    }
}
