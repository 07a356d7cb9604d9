package com.garlevel.app.simple.score.bean;

import com.garlevel.app.simple.bean.DownloadUrl;

import java.util.List;

/**
 * Response bean for a listed app. Field names match the server's JSON keys one to one, so renaming
 * a field breaks parsing.
 */
public class AppItem {
	/**
	 * product_id (string, optional): 软件产品 ID ,
	 * product_name (string, optional): 软件名称 ,
	 * price (number, optional): ￥价格 ,
	 * free_price (number, optional): 免费体验的价格 ,
	 * img_url (string, optional): 软件图片 ,
	 * app_package (string, optional): 软件包名 ,
	 * app_version (number, optional): 软件版本 ,
	 * app_version_name (string, optional): 软件版本号 ,
	 * editor_remark (string, optional): 编辑推荐语 ,
	 * file_totalsize (number, optional): 软件安装包大小,单位 M. ,
	 * product_type (string, optional): 软件类型，八个种类 ,
	 * download_url (DownloadUrl, optional): 软件下载地址（包含CDN多线下载地址） ,
	 * download_count (number, optional): 下载次数 ,
	 */

	public int product_id;		
	public String product_name;
	public float price;
	public float free_price;	
	public String img_url;	
	public String app_package;
	public int app_version;
	public String app_version_name;
	public float file_totalsize;				
	public int download_count;
	public String editor_remark;
	public String product_type;
	/**
	 * A list, so one app can carry several download addresses.
	 */
	public List<DownloadUrl> download_url;
	
	/**
	 * The server sends 1 for accelerated and 0 for not; it is kept as an int, not a boolean, to
	 * match that payload.
	 */
	public int is_speed;//1,加速,0,不加速；

}
