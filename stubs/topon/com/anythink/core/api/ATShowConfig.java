// Stand-in for the TopOn (AnyThink) SDK (not served): show options (scenario, custom extra).
package com.anythink.core.api;

public class ATShowConfig {
    String scenarioId, showCustomExt;

    public String getScenarioId() { return scenarioId; }

    public String getShowCustomExt() { return showCustomExt; }

    public static class Builder {
        private final ATShowConfig c = new ATShowConfig();

        public Builder scenarioId(String id) { c.scenarioId = id; return this; }

        public Builder showCustomExt(String ext) { c.showCustomExt = ext; return this; }

        public ATShowConfig build() { return c; }
    }
}
