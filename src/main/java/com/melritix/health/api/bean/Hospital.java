/*
 * Holds one hospital entry with public text fields read directly, plus a hospital_type code set
 * through its accessors and defaulting to 0, as described on the field.
 */
package com.melritix.health.api.bean;

public class Hospital{
		public String desc;
		public String hospital_id;
		public String h5_url;
		public String logo;
		public String name;

        /**
         * 医院类型
         * 0  我要推荐给朋友们的医院（搜索时有可能出现，不分组）
         * 1  轮播图医院列表（已到过）
         * 2  收藏的
         * 3  看过的
         */
		private int hospital_type = 0;

        public int getHospital_type() {
            return hospital_type;
        }

        public void setHospital_type(int hospital_type) {
            this.hospital_type = hospital_type;
        }
}
