package com.melritix.health.api.bean;

import java.util.List;

/***
 * <b>应用的产品Model</b>
 */
public class AppItem {
    /**
     * Public fields filled straight from the response; the numeric ones default to 0 when missing.
     */
    public int product_id; // 产品ID
    public String app_package; // 应用的包名
    public String product_type; // 产品类型
    public String product_name; //app名称
    public int app_version; //应用版本号
    public String app_version_name; //应用版本名
    public int download_count; //下载次数
    public float file_totalsize; //apk大小
    /**
     * Flag for speed acceleration support, kept as an int, not a boolean.
     */
    public int is_speed; //是否支持speed加速
    public String img_url; //短视频/应用 图片地址
    public float free_price; //speed加速的免费时长
    public float price;
    public String editor_remark; //编辑推荐语
    public List<DownloadUrl> download_url;
}
