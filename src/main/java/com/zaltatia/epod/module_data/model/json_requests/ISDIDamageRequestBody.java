/*
 * Serializable holder for one damage record made of area, type and severity, with a setter for
 * each field and a readable toString.
 */
package com.zaltatia.epod.module_data.model.json_requests;

import java.io.Serializable;

import unnamed.CommonHelpers;

public class ISDIDamageRequestBody implements Serializable {
        /**
         * A fixed serialVersionUID lets stored instances still deserialize after the class is
         * recompiled, as long as the fields stay compatible.
         */
        private static final long serialVersionUID = -7231422738859900451L;
        public ISDIDamageRequestBody(String area, String type, String severity) {
            this.area = area;
            this.type = type;
            this.severity = severity;
        }

        public String getArea() {
            return area;
        }

        public String getSeverity() {
            return severity;
        }

        public String getType() {
            return type;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setSeverity(String severity) {
            this.severity = severity;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // The builder holds the text up to severity=' and appendTwo receives the severity plus
            // the closing quote and brace to finish the string.
            return CommonHelpers.appendTwo(new StringBuilder("ISDIDamageModel{area='").append(this.area).append("', type='").append(this.type).append("', severity='"), this.severity, "'}");
        }

        private String area;
        private String type;
        private String severity;
}
