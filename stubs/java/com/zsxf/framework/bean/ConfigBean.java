// Stand-in for the maker's framework bean of this name: the config answer, a list of key/value pairs.
package com.zsxf.framework.bean;

import java.util.List;

public class ConfigBean extends RespCommon {
    private List<ConfigData> data;

    public List<ConfigData> getData() {
        return data;
    }

    public static class ConfigData {
        private String configKey;
        private String configValue;

        public String getConfigKey() {
            return configKey;
        }

        public String getConfigValue() {
            return configValue;
        }
    }
}
