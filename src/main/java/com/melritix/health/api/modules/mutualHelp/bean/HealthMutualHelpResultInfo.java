/*
 * Carries the response of the result request, which tells the question-and-answer entry screens
 * whether to jump to a result page and supplies what that page needs. It holds an H5 address, a
 * display code and a nested group of five string values, all read and written through plain
 * accessors.
 */
package com.melritix.health.api.modules.mutualHelp.bean;

/**
 * 指定跳转结果页时的数据结构
 *
 */
public class HealthMutualHelpResultInfo {
   private String h5_url;
   private String display;
   private ResultInfo data;

   public String getH5_url() {
      return h5_url;
   }

   public void setH5_url(String h5_url) {
      this.h5_url = h5_url;
   }

   /**
    * Only the exact text "1" returns true. A null, empty or any other code returns false, so a
    * missing field means no jump.
    */
   public boolean isDisplay() {
      return "1".equals(display);
   }

   public String getDisplay() {
      return display;
   }

   public void setDisplay(String display) {
      this.display = display;
   }

   public ResultInfo getData() {
      return data;
   }

   public void setData(ResultInfo data) {
      this.data = data;
   }


   /**
    * The five values are kept as the strings the server sends. They are not parsed into numbers
    * here, so callers must convert them before doing any arithmetic.
    */
   public static class  ResultInfo{
      private String dianzan;
      private String beidianzan;
      private String beicaina;
      private String dashang;
      private String huida;

      public String getDianzan() {
         return dianzan;
      }

      public void setDianzan(String dianzan) {
         this.dianzan = dianzan;
      }

      public String getBeidianzan() {
         return beidianzan;
      }

      public void setBeidianzan(String beidianzan) {
         this.beidianzan = beidianzan;
      }

      public String getBeicaina() {
         return beicaina;
      }

      public void setBeicaina(String beicaina) {
         this.beicaina = beicaina;
      }

      public String getDashang() {
         return dashang;
      }

      public void setDashang(String dashang) {
         this.dashang = dashang;
      }

      public String getHuida() {
         return huida;
      }

      public void setHuida(String huida) {
         this.huida = huida;
      }
   }


}
