/*
 * Lays overlay views (empty, loading, network error and custom ones) over the content children of
 * a FrameLayout and shows at most one of them at a time. Views are kept in viewMap by key. Those
 * registered before inflation finishes are only stored, then attached hidden in onFinishInflate,
 * while later ones are attached at once by putView. show hides the current overlay and reveals the
 * requested one, and the content key stands for no overlay at all. The default click listener is
 * kept in a field and applied to the empty view when it is attached or replaced through putView.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.app.base.R;

import java.util.Collection;
import java.util.HashMap;

/**
 * 视图切换理器
 *  setLoadingView: 加载数据中页面
 *  setEmptyView: 列表数据加载情况页面
 *  
 */
public class ViewContainer extends FrameLayout {
	private final static String KEY_CONTENT = "content";
	private final static String KEY_EMPTY = "empty";
	private final static String KEY_LOADING = "loading";
	private final static String KEY_NETWORK = "network";
	/**
	 * 带监听的请求出错的view
	 */
	private final static String KEY_NETWORK_WITHLISTENER = "network_listener";
	private Context mContext;
	/**
	 * 用来存储页面内的View, 除了Content页面，其他都隐藏。
	 */
	private HashMap<String, View> viewMap = new HashMap<String, View>();
	/**
	 * Starts as the content key, meaning no overlay is visible.
	 */
	private String mCurrentKey;//当前正显示的view的key
	private OnClickListener onClickListener;
	private Button contentBt;
	/**
	 * False until onFinishInflate; decides whether putView attaches a view at once or only stores
	 * it.
	 */
	private boolean mInflated;
    /**
     * 视图切换理器
     * @param context
     * @param attrs
     */
    public ViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mCurrentKey = KEY_CONTENT;
        // mInflated is still false here, so these three overlays are stored but attached only in
        // onFinishInflate.
        setEmptyView(R.layout.container_empty);
        setNetworkView(R.layout.container_network);
        setLoadingView(R.layout.container_loading);
    }
    
    @Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		Collection<View> views = viewMap.values();
		for (View view : views) {
			attach(view);
		}
		if(onClickListener != null){
			// The default listener, if set before inflation finished, is attached here, and only on
			// the empty view.
			viewMap.get(KEY_EMPTY).setOnClickListener(onClickListener);
		}
		mInflated = true;
	}

	private void putView(String key, View view){
		// Replacing a key after inflation removes the old view, so one view per key stays
		// attached.
		View oldView = viewMap.put(key, view);
		if(!mInflated){
			return;
		}
		if(oldView != null){
			removeView(oldView);
		}
		attach(view);
		if(KEY_EMPTY.equals(key) && onClickListener != null){
			view.setOnClickListener(onClickListener);
		}
	}

	private void attach(View view){
		view.setVisibility(GONE);
		addView(view);
		// Every attached overlay starts hidden and gets an empty click listener, so clicks on it
		// are consumed rather than reaching the content below; the default listener may later
		// replace this on the empty view.
		view.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			}});
	}



    /**
     * 设置EmptyView
     * @param layout
     * @return
     */
    public ViewContainer setEmptyView(int layout){
        View view =  View.inflate(mContext, layout, null);
        putView(KEY_EMPTY, view);
        return this;
    }
    /**
     * 
     * 描述: 默认设置
     * @return
     */
    private View setContainerEmptyView(){
    	// Inflated from a fixed layout and hidden; unlike putView, this path installs neither the
    	// empty listener nor the default listener.
    	View view =  View.inflate(mContext, R.layout.container_emptyview, null);
    	// Replaces any empty view already attached; it is added at once, so it works after
    	// inflation.
    	View oldView = viewMap.get(KEY_EMPTY);
    	if(oldView != null){
    		removeView(oldView);
    	}
        viewMap.put(KEY_EMPTY, view);
        view.setVisibility(View.GONE);
        addView(view);
        return view;
    }
    
    /**
     * 设置空页面的内容
     */
    public void valueContainerEmptyView(int resource,String title,String content){
    	View view = setContainerEmptyView();
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        TextView contentTv = (TextView) view.findViewById(R.id.content_tv);
        iv.setImageResource(resource);
        // A null or empty title or content hides its text view instead of leaving blank space.
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }else{
            titleTv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(content)){
            contentTv.setText(content);
            contentTv.setVisibility(View.VISIBLE);
        }else{
            contentTv.setVisibility(View.GONE);
        }
    }
    /**
     * 
     * 描述: 按钮单击
     * @param onClickListener
     */
    public void onClickButton(OnClickListener onClickListener){
    	// contentBt is set only by the four-argument valueContainerEmptyView, so before that call
    	// this does nothing.
    	if(contentBt!=null){
    		contentBt.setOnClickListener(onClickListener);
    	}
    }
    
    /**
     * 设置空页面的内容
     */
    public void valueContainerEmptyView(int resource,String title,String content,String btnContent){
    	View view = setContainerEmptyView();
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        TextView contentTv = (TextView) view.findViewById(R.id.content_tv);
        contentBt = (Button) view.findViewById(R.id.content_bt);
        iv.setImageResource(resource);
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }else{
            titleTv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(content)){
            contentTv.setText(content);
            contentTv.setVisibility(View.VISIBLE);
        }else{
            contentTv.setVisibility(View.GONE);
        }
        // An empty btnContent hides the button; onClickButton attaches its listener.
        if(!TextUtils.isEmpty(btnContent)){
        	contentBt.setText(btnContent);
        	contentBt.setVisibility(View.VISIBLE);
        }else{
        	contentBt.setVisibility(View.GONE);
        }
    }
    
    /**
     * 设置loadingView
     * @param layout
     * @return
     */
    public ViewContainer setLoadingView(int layout){
        View view =  View.inflate(mContext, layout, null);
        putView(KEY_LOADING, view);
        return this;
    }
    
    /**
     * 设置NetworkView
     * @param layout
     * @return
     */
    public ViewContainer setNetworkView(int layout){
        View view =  View.inflate(mContext, layout, null);
        putView(KEY_NETWORK, view);
        return this;
    }
    
    /**
     * 设置NetworkViewWithListener
     * @param refreshListener
     * @return
     */
    public ViewContainer setNetworkViewWithListener(final NetWorkRefreshListener refreshListener){
        View view =  View.inflate(mContext, R.layout.container_network_withlistener, null);
        Button refresh_bt = (Button) view.findViewById(R.id.refresh_bt);
        // The refresh button forwards to refreshListener, which may be null.
        refresh_bt.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				//回调方法进行请求网络
				if(refreshListener != null){
					refreshListener.refresh();
				}
			}
        	
        });
        viewMap.put(KEY_NETWORK_WITHLISTENER, view);
        view.setVisibility(View.GONE);
        addView(view);
        return this;
    }
    
    /**
     * 设置NetworkViewWithListener
     * @param refreshListener
     * @return
     */
    public ViewContainer setNetworkViewWithListener(final NetWorkRefreshListener refreshListener,int resource,String title,String bt){
    	// Builds and adds a fresh view first, then fills its image, title and button text.
    	setNetworkViewWithListener(refreshListener);
    	View view = viewMap.get(KEY_NETWORK_WITHLISTENER);
        Button refresh_bt = (Button) view.findViewById(R.id.refresh_bt);
        TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setImageResource(resource);
        title_tv.setText(title);
		refresh_bt.setText(bt);
        return this;
    }
    
    /**
     * 为空页面设置点击监听
     * @param onClickListener
     * @return
     */
    public ViewContainer setDefaultClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        // Before inflation the listener is only stored; onFinishInflate applies it to the empty
        // view.
        if(mInflated){
            viewMap.get(KEY_EMPTY).setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * 自定义View, 可使用show方法显示
     * @param view
     * @return
     */
    public ViewContainer addView(String key, View view){
        // Stored, and attached at once if inflation has already finished.
        putView(key, view);
        return this;
    }
    
    
    public void showContent(){
        show(KEY_CONTENT);
    }
    public void showEmpty(){
        show(KEY_EMPTY);
    }
    public void showNetworkWithListener(){
    	show(KEY_NETWORK_WITHLISTENER);
    }
    public void refreshOver(){
    	show(KEY_NETWORK_WITHLISTENER);
    }
    
    
    public void showNetwork(){
        show(KEY_NETWORK);
    }
    public void showLoading(){
        show(KEY_LOADING);
    }
    
    /**
     * 显示自定义View
     *
     */
    public void showView(String key){
        show(key);
    }

    /**
     * The key must be in viewMap, or get returns null and setVisibility throws. The content
     * children are never hidden here: showContent only hides the current overlay.
     */
    private void show(String key){
        if(!KEY_CONTENT.equals(mCurrentKey)){//隐藏当前View
            viewMap.get(mCurrentKey).setVisibility(GONE);
        }
        if(!KEY_CONTENT.equals(key)){//显示结果View
            viewMap.get(key).setVisibility(VISIBLE);
            mCurrentKey = key;
        }
    }
    
    public String getKeyOfShownView(){
    	return mCurrentKey;
    }
    
    
    /**
     * 请求网络失败时重新请求
     *
     */
    public interface NetWorkRefreshListener{
    	/**
    	 * 请求网络刷新
    	 */
    	public void refresh();
    }
}
