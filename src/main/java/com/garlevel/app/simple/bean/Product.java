/*
 * Holds one product record as a Serializable bean made of getter and setter pairs. Alongside
 * catalog data such as id, name, author, price, tags, download URLs and preview images, it carries
 * per-item client state: download status and progress, collected and traced flags, and a checked
 * flag. The category appears twice, once as the raw code string product_type and once as the
 * ProductType enum. No setter derives one from the other, so callers must set each of them.
 */
package com.garlevel.app.simple.bean;

import com.melritix.health.api.bean.ImagePreview;
import com.melritix.health.api.bean.Tag;

import java.io.Serializable;
import java.util.List;

/**
 * 产品对象，对应产品表的字段
 * 
 * */
public class Product implements Serializable {
	/**
	 * Recommend declares its own serialVersionUID, so the two classes set their serialization ids
	 * separately.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These code strings match the ProductType values 03, 05, 88 and 06. CODE_ALBUM "99" has no
	 * enum counterpart, so an album code cannot be turned into a ProductType.
	 */
	public final static String CODE_APP = "03";
	public final static String CODE_GAME = "05";
	/**书籍音乐的分类**/
	public final static String CODE_BOOK_HEAP="88";
	public final static String CODE_ALBUM = "99";
	/**内部升级APP标记**/
	public final static String CODE_UPDATE_APP="06";
	/**
	 * Each constant carries its string code, returned by getValue. Enum constants are single
	 * shared instances, so setValue changes the code seen by every user of that constant for the
	 * rest of the process.
	 */
	public enum ProductType{

		APPLICATION("03"),
		GAME("05"),
		BOOK_HEAP("88"),
		UPDATEAPP("06");

		private String value = "";

		ProductType(String value){
			this.value = value;
		}

		public String getValue(){
			return value;
		}

		public void setValue(String value){
			this.value = value;
		}
	}

	/** 产品id **/
	private int product_id;

	/** 产品名字 **/
	private String product_name;

	/** 图像url **/
	private String img_url;

	/** 发布日期 **/
	private String product_pubdate;

	/** 作者 **/
	private String product_author;

	/** 价格 **/
	private double price;

	/**
	 * Stored as a float but returned by getFile_totalsize as a double, so callers get the widened
	 * float value and no extra precision.
	 */
	private float file_totalsize;

	/** 已下载数目 **/
	private int download_count;

	/** 已下载文件数目 **/
	private int file_downloaded_count;

	/** 标签 **/
	private List<Tag> tag;

	/** 下载地址 **/
	private List<DownloadUrl> download_url;

	/** 备注 **/
	private String remark;

	/** 描述的图像的url list **/
	private List<ImagePreview> img_preview;

	/** 产品类型 **/
	private String product_type;

	/** 是否是个产品组。默认不是 0：否 1：是 **/
	private int is_group;

	/** 编辑备注 **/
	private String editor_remark;

	/** 是否收藏了。0：未收藏 1：已收藏 **/
	private int hasCollected;

	/** 是否追踪了。0：未追踪 1：已追踪 **/
	private int hasTraced;

	/** 单个下载item状态 **/
	private IControl.DownloadStatus status;

	/** 单个下载item下载进度 **/
	private int progress;

	/** 产品状态 **/
	private int product_status;
	
	/** 应用发行商 **/
	private String cp_name;

	/**
	 * 标签信息转换成text string
	 * **/
	private String tag_string;
	
	/**
	 *  增速标记
	 */
	private String is_speed="0";

	/**
	 * 产品类型 03-application-应用 05-game-游戏
	 * */
	private ProductType productType;
	
	/**
	 * 可收听多少集
	 */
	private int episode_available;
	
	
	/**
	 * Starts false and changes only through setChecked. The getter uses the boolean form isChecked
	 * rather than a get prefix.
	 */
	private boolean isChecked = false;
	
	public int getProduct_id() {
		return product_id;
	}

	public void setProduct_id(int product_id) {
		this.product_id = product_id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getProduct_pubdate() {
		return product_pubdate;
	}

	public void setProduct_pubdate(String product_pubdate) {
		this.product_pubdate = product_pubdate;
	}

	public String getProduct_author() {
		return product_author;
	}

	public void setProduct_author(String product_author) {
		this.product_author = product_author;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Widens the float field to double on return.
	 */
	public double getFile_totalsize() {
		return file_totalsize;
	}

	public void setFile_totalsize(float file_totalsize) {
		this.file_totalsize = file_totalsize;
	}

	public int getDownload_count() {
		return download_count;
	}

	public void setDownload_count(int download_count) {
		this.download_count = download_count;
	}

	public int getFile_downloaded_count() {
		return file_downloaded_count;
	}

	public void setFile_downloaded_count(int file_downloaded_count) {
		this.file_downloaded_count = file_downloaded_count;
	}

	public List<Tag> getTag() {
		return tag;
	}

	public void setTag(List<Tag> tag) {
		this.tag = tag;
	}

	public List<DownloadUrl> getDownload_url() {
		return download_url;
	}

	public void setDownload_url(List<DownloadUrl> download_url) {
		this.download_url = download_url;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<ImagePreview> getImg_preview() {
		return img_preview;
	}

	public void setImg_preview(List<ImagePreview> img_preview) {
		this.img_preview = img_preview;
	}

	public String getProduct_type() {
		return product_type;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	/**
	 * Stays 0 (not a group) until set, because the field has no initializer.
	 */
	public int getIs_group() {
		return is_group;
	}

	public void setIs_group(int is_group) {
		this.is_group = is_group;
	}

	public String getEditor_remark() {
		return editor_remark;
	}

	public void setEditor_remark(String editor_remark) {
		this.editor_remark = editor_remark;
	}

	public int getHasCollected() {
		return hasCollected;
	}

	public void setHasCollected(int hasCollected) {
		this.hasCollected = hasCollected;
	}

	public int getHasTraced() {
		return hasTraced;
	}

	public void setHasTraced(int hasTraced) {
		this.hasTraced = hasTraced;
	}

	/**
	 * Null until setStatus is called, because no default status is assigned.
	 */
	public IControl.DownloadStatus getStatus() {
		return status;
	}

	public void setStatus(IControl.DownloadStatus status) {
		this.status = status;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public int getProduct_status() {
		return product_status;
	}

	public void setProduct_status(int product_status) {
		this.product_status = product_status;
	}

	public String getCp_name() {
		return cp_name;
	}

	public void setCp_name(String cp_name) {
		this.cp_name = cp_name;
	}

	public String getTag_string() {
		return tag_string;
	}

	public void setTag_string(String tag_string) {
		this.tag_string = tag_string;
	}

	/**
	 * Returns "0" until set, the field's initial value, while the other String fields start as
	 * null.
	 */
	public String getIs_speed() {
		return is_speed;
	}

	public void setIs_speed(String is_speed) {
		this.is_speed = is_speed;
	}

	/**
	 * Independent of getProduct_type: the code string and this enum are stored separately and can
	 * disagree.
	 */
	public ProductType getProductType() {
		return productType;
	}

	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	public int getEpisode_available() {
		return episode_available;
	}

	public void setEpisode_available(int episode_available) {
		this.episode_available = episode_available;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
