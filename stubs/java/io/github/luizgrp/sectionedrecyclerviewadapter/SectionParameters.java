// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter): not served on Maven Central; only what its two (otherwise unused) app sections compile against.
package io.github.luizgrp.sectionedrecyclerviewadapter;

// No SectionedRecyclerViewAdapter here shows a Section, so the layout ids are not kept.
public class SectionParameters {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder itemResourceId(int itemResourceId) {
            return this;
        }

        public Builder headerResourceId(int headerResourceId) {
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters();
        }
    }
}
