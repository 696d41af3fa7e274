// Stand-in for Google Analytics' HitBuilders: each builder makes the field map of one hit.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {
        /**
         * Keys are readable names like type and category, where the library uses its protocol
         * parameters such as &t, &ec and &ea, so these maps differ from real hit maps.
         */
        private final Map<String, String> fields = new LinkedHashMap<String, String>();

        protected HitBuilder(String hitType) {
            fields.put("type", hitType);
        }

        @SuppressWarnings("unchecked")
        protected T set(String name, String value) {
            fields.put(name, value);
            return (T) this;
        }

        public Map<String, String> build() {
            return new LinkedHashMap<String, String>(fields);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            return set("category", category);
        }

        public EventBuilder setAction(String action) {
            return set("action", action);
        }

        public EventBuilder setLabel(String label) {
            return set("label", label);
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder() {
            super("timing");
        }

        public TimingBuilder setCategory(String category) {
            return set("category", category);
        }

        public TimingBuilder setValue(long milliseconds) {
            return set("value", Long.toString(milliseconds));
        }

        public TimingBuilder setVariable(String variable) {
            return set("variable", variable);
        }

        public TimingBuilder setLabel(String label) {
            return set("label", label);
        }
    }

    public static class ItemBuilder extends HitBuilder<ItemBuilder> {
        public ItemBuilder() {
            super("item");
        }

        public ItemBuilder setCategory(String category) {
            return set("category", category);
        }

        public ItemBuilder setName(String name) {
            return set("name", name);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class AppViewBuilder extends HitBuilder<AppViewBuilder> {
        public AppViewBuilder() {
            super("screenview");
        }
    }
}
