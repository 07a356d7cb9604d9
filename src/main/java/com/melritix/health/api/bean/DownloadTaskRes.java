package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * A download task; its id and number double as tree-node markers, as the comments below state.
 */
public interface DownloadTaskRes extends Serializable {

	/** 树形结构没有根节点: -1, 根节点: 总数 */
	public int getId();

	/** 所属的产品 */
	public Product getProduct();

	/** 签名校验 */
	public String getMd5();

	/** 文件大小 */
	public String getFileSize();

	/** 顺序：单集从1开始, 根节点：总数 */
	public int getNo();

	/** 显示的名称 */
	public String getShowName();
	
	/** 文件名称 */
	public String getFileName();

	/** 下载地址 */
	public String getDownloadUrl();

	/** 优速优酷加速 1: 优速 0:优酷 */
	public String getIs_Speed();

	/** 进度 */
	public int getProgress();

	public void setProgress(int progress);

	/** 下载状态 */
	public IControl.DownloadStatus getStatus();

	/** 关联成功 */
	public void bind(Product product);

	public void setStatus(IControl.DownloadStatus status);

}
