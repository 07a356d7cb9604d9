/*
 * Groups Hospital entries under a type name; hospital_type takes a HospitalType value 1 to 3, and
 * its default 0 has no constant.
 */
package com.melritix.health.api.bean;

import java.util.List;

public class HospitalGroupItem {
		public List<Hospital> list;
		public String typeName;
        public int hospital_type = 0;

        public class HospitalType {
            public static final int ARRIVED = 1; // 已到过
            public static final int FAVD = 2;    // 收藏的
            public static final int LOOKD = 3;   // 看过的
        }
}
