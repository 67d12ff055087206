/*
 * Base activity that sets a subclass's ViewBinding as its content and runs four kinds of ads
 * through the ad SDK: splash (TPSplash), interstitial (TPInterstitial), rewarded video (TPReward)
 * and banner (TPBanner). onCreate runs the setup hooks in a fixed order. Every onResume goes
 * through checkHotStart, which either shows a cached splash ad or creates one and loads it into a
 * container added to the binding root. Interstitial, reward and banner ads are opt-in: a subclass
 * calls initInterstitialAd, initRewardedVideoAd or initBannerAd and overrides the matching empty
 * hooks. The listeners call those hooks only while binding is non-null and the activity is not
 * finishing, and onDestroy releases the ad objects and nulls binding.
 */
package com.melnoria.helperyou.invoices.background.ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.rendabex.lib_ad.banners.BannerUtils;
import com.rendabex.lib_ad.utils.VideoUtils;
import com.rendabex.lib_base.base.BaseActivity;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.app.App;
import com.orhanobut.logger.Logger;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

import java.util.HashMap;
import java.util.Map;

/**
 * VB is the binding type that a subclass returns from initViewBinding; its root view becomes the
 * content view and is also the parent that the splash container is added to.
 */
public abstract class ADSimpleActivity<VB extends ViewBinding> extends BaseActivity {
    /**
     * Reassigned in every onCreate from the concrete class name, so log lines show which subclass
     * wrote them.
     */
    protected static String TAG = "ADSimpleActivity";
    /**
     * Set in onCreate and nulled in onDestroy; the ad listeners treat a non-null binding as the
     * sign that the screen is still alive before calling subclass hooks.
     */
    protected VB binding;
    /**
     * Assigned only by initAdObject; preloadRewardedVideoAd reads this field, so initAdObject must
     * run before initRewardedVideoAd.
     */
    protected VideoUtils videoUtils;
    /**
     * Also assigned only by initAdObject; while it is null, onDestroy skips the banner cleanup
     * done through it.
     */
    protected BannerUtils bannerUtils;
    protected boolean isBackHome = false; //是否返回主页
    /**
     * Created at most once, on the first preloadRewardedVideoAd call, and reused by later calls to
     * load again; destroyed in onDestroy.
     */
    protected TPReward mTpReward;
    /**
     * Created lazily on the first preloadInterstitialAd call and then reused, like mTpReward.
     */
    protected TPInterstitial mTPInterstitial;
    /**
     * Created by initSplashAd and added to the binding root; the splash ad loads into it, and
     * cleanAdResources empties it when the ad closes.
     */
    private FrameLayout splashContainer;
    private boolean isFirstResume = true; // 标识是否是首次 onResume
    /**
     * A copy of the onCreate argument, so subclass code that runs later can read the restored
     * state.
     */
    protected Bundle savedInstanceState = null;

    /**
     * Replaced with a new instance on every loadBanner call, which also registers it with the
     * BannerUtils singleton.
     */
    protected TPBanner tpBanner;
    /**
     * Null until the first handleHotStart builds it through initSplashAd; onDestroy destroys it
     * and sets it back to null, so handleHotStart creates a fresh one instead of reusing a
     * destroyed one.
     */
    protected TPSplash tpSplash;

    /**
     * 初始化ViewBinding - 子类必须实现
     *
     * @return 当前界面的ViewBinding，其根视图会被设置为contentView
     */
    protected abstract VB initViewBinding();

    /**
     * binding is created before setContentView and before every hook, so each hook may use
     * binding. The splash ad is not started here: it starts from the first onResume, which runs
     * after this method, so the root view already exists when the splash container is added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启用边到边显示
        EdgeToEdge.enable(this);
        // For a subclass named MainActivity this gives "》》》》MainActivity《《《《".
        TAG = "》》》》" + getClass().getSimpleName() + "《《《《";

        XLog.w(TAG, "onCreate");
        this.savedInstanceState = savedInstanceState;
        
        // 在super.onCreate()后初始化ViewBinding
        binding = initViewBinding();
        // initViewBinding must return a non-null binding, because getRoot() is called on it right
        // away.
        setContentView(binding.getRoot()); // 这里会自动设置contentView，子类不再需要调用setContentView()

        // 设置启动广告
        adPreparation();
        
        // The subclass hooks run only after the content view is set, in this order: status bar
        // setup, then onViewCreated, then initEventAndData.
        initImmersionBar();
        onViewCreated();
        initEventAndData();
    }

    /**
     * Default only logs; a subclass overrides it to prepare ads, and it runs before any view hook.
     */
    protected void adPreparation(){
        XLog.w(TAG, "广告准备...");
    }

    /**
     * Fills the two helper fields from their singletons; call it before initRewardedVideoAd or the
     * reward load finds videoUtils null.
     */
    protected void initAdObject(){
        XLog.w(TAG, "广告对象初始化...");
        videoUtils = VideoUtils.getInstance();
        bannerUtils = BannerUtils.getInstance();
    }

    /**
     * Empty by default, so a subclass that does not override it keeps the system bars as they are.
     */
    protected void initImmersionBar() {
        // 沉浸式状态栏，子类按需重写
    }

    /**
     * Runs on every resume, including the first one right after onCreate; whether a splash ad is
     * shown is decided entirely inside checkHotStart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        XLog.w(TAG, "onResume");

        // 检查是否需要执行热启动逻辑
        checkHotStart();
    }

    /**
     * Only logs; the ad lifecycle work is done in onResume and onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        XLog.w(TAG, "onStart");

    }

    @Override
    protected void onPause() {
        super.onPause();
        XLog.w(TAG, "onPause");

    }

    /**
     * The splash instance is also set to null so a later handleHotStart would build a new one. The
     * reward and interstitial objects are destroyed but their fields keep the references. binding
     * is cleared last, so an ad callback that arrives after this sees null and skips the subclass
     * hooks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tpSplash != null) {
            tpSplash.onDestroy();
            tpSplash = null;
        }
        if (mTpReward != null) {
            mTpReward.onDestroy();
        }
        if (bannerUtils != null) {
            bannerUtils.onDestroy();
        }
        if (mTPInterstitial != null) {
            mTPInterstitial.onDestroy();
        }

        // 清理binding引用，防止内存泄漏
        if (binding != null) {
            binding = null;
        }

        XLog.w(TAG, "onDestroy");
    }

    /**
     * Sends a local broadcast whose action is App.CLOSE_LOADING_DIALOG, using mActivity as the
     * context. Only receivers registered with LocalBroadcastManager in this process can get it.
     */
    protected void sendCloseLoadingDialog() {
        XLog.w("广播", "发送关闭加载框广播");
        Intent intent = new Intent(App.CLOSE_LOADING_DIALOG);
        intent.setPackage("com.melnoria.helperyou.invoices.background");
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    //------------Interstitial------------

    protected void initInterstitialAd() {
        // 实例化广告加载器
        preloadInterstitialAd();
    }

    /**
     * Empty hook; the interstitial listener calls it when a video ends, and only while binding is
     * non-null and the activity is not finishing.
     */
    protected void onAdVideoEndInterstitial(TPAdInfo tpAdInfo) {}

    /**
     * Builds the interstitial once and attaches both listeners before the first load. Each call
     * then asks the VideoUtils singleton to load, so repeated initInterstitialAd calls reload into
     * the same instance. It reaches VideoUtils through getInstance() rather than the field, so it
     * does not depend on initAdObject.
     */
    private void preloadInterstitialAd() {
        // 实例化广告加载器
        Logger.w("首次预加载插屏广告");

        if (mTPInterstitial == null) {
            mTPInterstitial = new TPInterstitial(this, "06476DD545AA9AF5504609B60CD570B0");
            // Sets the ad scenario on the instance before any load is requested.
            mTPInterstitial.entryAdScenario("01EAD2CCED1870");
            // The listener is attached before the first load so that no load event is missed;
            // apart from onAdVideoEnd, its callbacks only log.
            mTPInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    Logger.i("插屏广告加载成功: " + tpAdInfo.toString());
                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    Logger.i("onAdClicked: 插屏广告" + tpAdInfo.adSourceName + "被点击");
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    Logger.i("onAdImpression: 插屏广告" + tpAdInfo.adSourceName + "展示");

                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    Logger.e("onAdFailed: 插屏广告" + tpAdError.getErrorCode() + ",MSG :" + tpAdError.getErrorMsg());

                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    Logger.e("onAdClosed: 插屏广告" + tpAdInfo.adSourceName + "被关闭");
                }

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    Logger.e("onAdClosed: 插屏广告" + tpAdInfo.adSourceName + "展示失败");
                }

                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {
                    Logger.i("onAdVideoStart: 插屏广告" + tpAdInfo.adSourceName + "播放开始");
                }

                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                    Logger.i("onAdVideoEnd: 插屏广告" + tpAdInfo.adSourceName + "播放结束");
                    // 检查binding状态，仅在未销毁时回调子类
                    if (binding != null && !isFinishing()) {
                        onAdVideoEndInterstitial(tpAdInfo);
                    }
                }
            });
            // The per-layer load listener only logs progress such as bidding, each source's
            // success or failure, and the overall result.
            mTPInterstitial.setAllAdLoadListener(new LoadAdEveryLayerListener() {
                @Override
                public void onAdAllLoaded(boolean b) {
                    Logger.i("onAdAllLoaded: 该插屏广告位下所有广告加载结束，是否有广告加载成功 ：" + b);
                }

                @Override
                public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                    Logger.i("oneLayerLoadFailed:  插屏广告" + tpAdInfo.adSourceName + " 加载失败，code :: " + tpAdError.getErrorCode() + " , Msg :: " + tpAdError.getErrorMsg());
                }

                @Override
                public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                    Logger.i("oneLayerLoaded:  插屏广告" + tpAdInfo.adSourceName + " 加载成功");
                }

                @Override
                public void onAdStartLoad(String s) {
                    Logger.i("onAdStartLoad:  插屏广告" + s + " 开始加载");
                }

                @Override
                public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
                    Logger.i("oneLayerLoadStart:  插屏广告" + tpAdInfo.adSourceName + " 开始加载");
                }

                @Override
                public void onBiddingStart(TPAdInfo tpAdInfo) {
                    Logger.i("onBiddingStart:  插屏广告" + tpAdInfo.adSourceName + " 开始竞价");
                }

                @Override
                public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    Logger.i("onBiddingEnd:  插屏广告" + tpAdInfo.adSourceName + " 竞价结束");
                }

                @Override
                public void onAdIsLoading(String s) {
                    Logger.i("onAdIsLoading:  插屏广告" + s + " still loading");
                }
            });
        }
        // Runs whether the instance was just created or already existed.
        VideoUtils.getInstance().loadInterstitial(mTPInterstitial);
    }

    //------------Interstitial------------

    //------------BannerAd------------

    /**
     * banner广告加载操作，子类重写此方法完成广告加载逻辑，此时tpBanner已经实例化
     *
     */
    protected void onAdViewBindBanner() {
    }

    /**
     * 适当的时机初始化Banner广告 如onViewCreated或onResume完成广告加载
     */
    protected void initBannerAd() {
        // Each call builds a new banner through loadBanner rather than reloading the old one.
        loadBanner();
    }

    /**
     * hasAd is true when at least one ad source in the banner unit loaded.
     */
    protected void onBannerAdAllLoaded(boolean hasAd) {
    }

    /**
     * 预加载banner广告
     */
    private void loadBanner() {
        // Banner
        Logger.w("首次预加载Banner频广告");
        // A new TPBanner is built on every call; the one before it is destroyed first, as only
        // the newest is reached by bannerUtils' cleanup path.
        if (tpBanner != null) tpBanner.onDestroy();
        // BannerUtils is given the new instance right away, so its onDestroy acts on the newest
        // banner.
        tpBanner = new TPBanner(this);
        BannerUtils.getInstance().setBanner(tpBanner);
        // The requested size is 320 by 50, passed as boxed Integer values in the custom-params
        // map.
        Map<String, Object> customParams = new HashMap<>();
        customParams.put("width", 320);
        customParams.put("height", 50);
        tpBanner.setCustomParams(customParams);
        // 监听广告位的广告加载事件，请在广告加载前设置监听器
        tpBanner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Logger.w("onAdClicked: Banner广告" + tpAdInfo.adSourceName + "被点击了");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Logger.w("onAdImpression: Banner广告" + tpAdInfo.adSourceName + "广告展示");

            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Logger.w("onAdLoaded: Banner广告" + tpAdInfo.adSourceName + "加载完成");

            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                Logger.e("onAdLoadFailed: Banner广告" + tpAdError.getErrorCode() + ",MSG :" + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Logger.w("onAdClosed: Banner广告" + tpAdInfo.adSourceName + "广告关闭");
            }

        });

        // Beyond logging, only onAdAllLoaded matters here: it passes the overall success flag to
        // onBannerAdAllLoaded, for example false when every source failed.
        tpBanner.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onAdAllLoaded(boolean hasAd) {
                Logger.i("onAdAllLoaded: 该Banner广告位下所有广告加载结束，是否有广告加载成功 ：" + hasAd);
                // 检查binding状态，仅在未销毁时回调子类
                if (binding != null && !isFinishing()) {
                    onBannerAdAllLoaded(hasAd);
                }
            }

            @Override
            public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                Logger.e("oneLayerLoadFailed:  Banner广告" + tpAdInfo.adSourceName + " 加载失败，code :: " + tpAdError.getErrorCode() + " , Msg :: " + tpAdError.getErrorMsg());

            }

            @Override
            public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                Logger.i("oneLayerLoaded:  Banner广告" + tpAdInfo.adSourceName + " 加载成功");
            }

            @Override
            public void onAdStartLoad(String s) {
                Logger.i("onAdStartLoad:  Banner广告" + s + " 开始加载");
            }

            @Override
            public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
                Logger.i("oneLayerLoadStart:  Banner广告" + tpAdInfo.adSourceName + " 开始加载");
            }

            @Override
            public void onBiddingStart(TPAdInfo tpAdInfo) {
                Logger.i("onBiddingStart:  Banner广告" + tpAdInfo.adSourceName + " 竞价开始");
            }

            @Override
            public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                Logger.i("onBiddingEnd:  Banner广告" + tpAdInfo.adSourceName + " 竞价结束");
            }

            @Override
            public void onAdIsLoading(String s) {
                Logger.i("onAdIsLoading:  Banner广告" + s + " 正在加载");
            }

        });

        // 检查binding状态，仅在未销毁时回调子类
        if (binding != null && !isFinishing()) {
            onAdViewBindBanner();
        }
        // The load is requested last, after both listeners are set and the subclass has had its
        // chance in onAdViewBindBanner to place the banner view.
        tpBanner.loadAd("63C37A1801A133D19C7DB94CB984D254");
    }

    //------------BannerAd------------

    //------------RewardedVideoAd------------

    protected void initRewardedVideoAd() {
        // 实例化广告加载器
        preloadRewardedVideoAd();
    }

    /**
     * Empty hook; it is called at the end of a rewarded video, only while binding is non-null and
     * the activity is not finishing.
     */
    protected void onRewardedVideoAdVideoEnd(TPAdInfo tpAdInfo) {}

    /**
     * Same pattern as the interstitial: build once, attach both listeners, then load on every
     * call. This one goes through the videoUtils field, so it needs initAdObject to have run
     * first.
     */
    private void preloadRewardedVideoAd() {
        // 实例化广告加载器
        Logger.w("首次预加载激励视频广告");

        if (mTpReward == null) {
            mTpReward = new TPReward(this, "E8F519F2CB19356092082D6A7866AF88");
            mTpReward.entryAdScenario("177010A4403105");

            mTpReward.setAdListener(new RewardAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    Logger.i("激励视频广告加载成功: " + tpAdInfo.toString());
                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    Logger.i("onAdClicked: 激励视频广告" + tpAdInfo.adSourceName + "被点击");
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    Logger.i("onAdImpression: 激励视频广告" + tpAdInfo.adSourceName + "展示");
                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    Logger.e("onAdFailed: 激励视频广告" + tpAdError.getErrorCode() + ",MSG :" + tpAdError.getErrorMsg());
                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    Logger.i("onAdClosed: 激励视频广告" + tpAdInfo.adSourceName + "被关闭");
                }

                // The reward currency and amount are only logged; the only subclass hook for
                // rewarded video is onRewardedVideoAdVideoEnd.
                @Override
                public void onAdReward(TPAdInfo tpAdInfo) {
                    Logger.i("onAdReward: 激励视频广告奖励项目：" + tpAdInfo.currencyName + " ， 奖励数量：" + tpAdInfo.amount);
                }

                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {
                    Logger.i("onAdVideoStart: 激励视频广告" + tpAdInfo.adSourceName + "播放开始");

                }

                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                    // 检查binding状态，仅在未销毁时回调子类
                    Logger.w("onAdVideoEnd: 激励视频广告" + tpAdInfo.adSourceName + "播放结束");
                    if (binding != null && !isFinishing()) {
                        onRewardedVideoAdVideoEnd(tpAdInfo);
                    }
                }

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    Logger.e("onAdVideoError: 激励视频广告" + tpAdInfo.adSourceName + "播放错误");
                }
            });

            mTpReward.setAllAdLoadListener(new LoadAdEveryLayerListener() {
                @Override
                public void onAdAllLoaded(boolean b) {
                    Logger.i("onAdAllLoaded: 该激励视频广告位下所有广告加载结束，是否有广告加载成功 ：" + b);
                }

                @Override
                public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                    Logger.e("oneLayerLoadFailed:  激励视频广告" + tpAdInfo.adSourceName + " 加载失败，code :: " + tpAdError.getErrorCode() + " , Msg :: " + tpAdError.getErrorMsg());
                }

                @Override
                public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                    Logger.i("oneLayerLoaded:  激励视频广告" + tpAdInfo.adSourceName + " 加载成功");
                }

                @Override
                public void onAdStartLoad(String s) {
                    Logger.i("onAdStartLoad:  激励视频广告" + s + " 开始加载");
                }

                @Override
                public void oneLayerLoadStart(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onBiddingStart(TPAdInfo tpAdInfo) {
                    Logger.i("onBiddingStart:  激励视频广告" + tpAdInfo.adSourceName + " 开始竞价");
                }

                @Override
                public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    Logger.i("onBiddingEnd:  激励视频广告" + tpAdInfo.adSourceName + " 竞价结束");
                }

                @Override
                public void onAdIsLoading(String s) {
                    Logger.i("onAdIsLoading:  激励视频广告" + s + " 正在加载");
                }
            });
        }
        // Throws a NullPointerException if initAdObject has not run, because videoUtils is then
        // null.
        videoUtils.loadReward(mTpReward);
    }

    //------------RewardedVideoAd------------

    //------------Splash------------

    private void initSplashAd() {
        // 1. 先初始化 splashContainer
        splashContainer = new FrameLayout(this);

        // 2. 然后添加到 binding.getRoot()
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        // The container is added as the root's last child, so it is drawn above the views already
        // there.
        rootView.addView(splashContainer);

        // 3. 创建开屏广告实例
        if (tpSplash == null) {
            // The unit ID is passed to the constructor as given; this branch runs only when no
            // splash instance exists yet.
            String SPLASH_AD_UNIT_ID = "1A130FBB2087213337B573795DC2545F";
            Logger.d("创建TPSplash实例，广告位ID：" + SPLASH_AD_UNIT_ID);
            tpSplash = new TPSplash(mActivity, SPLASH_AD_UNIT_ID);
        }

        // 配置开屏广告监听器
        configureSplashAdListeners();
        // 初始加载广告
        loadAd();
    }

    /**
     * Requires tpSplash to be non-null; initSplashAd calls it only after creating the instance.
     */
    private void configureSplashAdListeners() {
        // 开屏广告生命周期监听
        tpSplash.setAdListener(new SplashAdListener() {
            @Override
            public void onAdClicked(TPAdInfo info) {
                Logger.i("开屏广告被点击，广告源：" + info.adSourceName);
            }

            @Override
            public void onAdImpression(TPAdInfo info) {
                Logger.i("开屏广告展示成功，广告源：" + info.adSourceName);
            }

            @Override
            public void onAdClosed(TPAdInfo info) {
                Logger.i("开屏广告关闭，开始清理广告资源");
                // Only the container's child views are removed; tpSplash itself is kept, so a
                // later hot start can reuse it through isReady or loadAd.
                cleanAdResources();
            }

            @Override
            public void onAdShowFailed(TPAdInfo info, TPAdError error) {
                Logger.e("开屏广告展示失败，错误码：" + error.getErrorCode() + "，错误信息：" + error.getErrorMsg());
            }

            @Override
            public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
                Logger.i("开屏广告加载成功，立即展示");
                // A finished load is used only if the activity is not finishing and
                // isActivityVisible() reports true; otherwise the result is dropped here and is
                // not kept for display.
                if (isFinishing()) {
                    Logger.i("开屏广告已经进入app内部，本次加载结果不展示");
                } else {
                    if (isActivityVisible()) {
                        // 当前 Activity 可见，立即展示广告
                        Logger.i("开屏广告加载成功，立即展示");
                        showAdIfReady();
                    } else {
                        // Activity 不可见，丢弃本次加载结果
                        Logger.i("开屏广告已经进入后台，本次加载结果不展示");
                    }
                }
            }

            @Override
            public void onAdLoadFailed(TPAdError error) {
                Logger.e("开屏广告加载失败，错误码：" + error.getErrorCode() + "，错误信息：" + error.getErrorMsg());
            }
        });

        // 所有广告源加载监听
        tpSplash.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onAdAllLoaded(boolean success) {
                Logger.i("开屏广告所有广告源加载完成，是否有可用广告：" + success);
            }

            @Override
            public void oneLayerLoadFailed(TPAdError error, TPAdInfo info) {
                Logger.w("开屏广告层级加载失败，广告源：" + info.adSourceName + "，错误码：" + error.getErrorCode());
            }

            @Override
            public void oneLayerLoaded(TPAdInfo info) {
                Logger.d("开屏广告源加载成功：" + info.adSourceName);
            }

            @Override
            public void onAdStartLoad(String adSourceId) {
                Logger.w("开屏广告自动加载触发时记录: " + adSourceId);
            }

            @Override
            public void oneLayerLoadStart(TPAdInfo info) {
                XLog.v(TAG, "开屏广告开始加载广告源：" + info.adSourceName);
            }

            @Override
            public void onBiddingStart(TPAdInfo info) {
                Logger.w("开屏广告竞价开始");
            }

            @Override
            public void onBiddingEnd(TPAdInfo info, TPAdError error) {
                // The error argument is null on success, so a message is logged only when bidding
                // failed.
                if (error != null) {
                    Logger.w("开屏广告竞价结束，错误码：" + error.getErrorCode());
                }
            }

            @Override
            public void onAdIsLoading(String adSourceId) {
                Logger.w("开屏广告正在加载中");
            }
        });

        // 加载广告
        tpSplash.loadAd(splashContainer);
    }

    /**
     * Does nothing when the splash instance is missing or the activity is finishing; it only
     * starts a load, and the display happens later in onAdLoaded.
     */
    private void loadAd() {
        if (tpSplash == null || isFinishing()) {
            return;
        }
        Logger.d("开屏广告开始加载广告到容器");
        tpSplash.loadAd(splashContainer);
    }

    /**
     * Checks readiness and the finishing state again at show time, so a caller does not have to.
     */
    private void showAdIfReady() {
        if (tpSplash == null) {
            Logger.e("开屏广告为空，不执行广告展示");
            return;
        }

        if (tpSplash.isReady() && !isFinishing()) {
            Logger.i("开屏广告执行广告展示");
            tpSplash.showAd(); // 直接展示广告到容器
        } else {
            Logger.w("开屏广告无可用缓存广告");
        }
    }

    /**
     * The null check covers a close event arriving before initSplashAd has created the container.
     */
    private void cleanAdResources() {
        if (splashContainer != null) {
            Logger.d("开屏广告清理广告容器视图");
            splashContainer.removeAllViews();
        }
    }

    // ------- HotStart ------
    /**
     * 检查是否需要执行热启动逻辑
     */
    private void checkHotStart() {
        // Example: on the first resume this branch runs handleHotStart whatever the App flag says,
        // then calls App.clearHotStartFlag(). On a later resume where App.shouldHandleHotStart()
        // is false the method returns at once; where it is true, it runs handleHotStart and clears
        // the flag again.
        if (isFirstResume) {
            // 首次 onResume，同样执行开屏广告逻辑
            isFirstResume = false;
            Logger.d("冷启动，跳过热启动逻辑");
            handleHotStart();
            App.clearHotStartFlag();
        } else {
            if (!App.shouldHandleHotStart()) {
                Logger.d("已经在前台不处理");
                return;
            }
            // 非首次 onResume，执行热启动逻辑
            Logger.d("处理热启动");
            handleHotStart();
            App.clearHotStartFlag();
        }
    }

    /**
     * 执行热启动逻辑
     */
    protected void handleHotStart() {
        // Three cases. With no instance yet, it creates one, adds the container and loads, and
        // onAdLoaded shows the ad. With a cached ad ready, it shows it now. Otherwise it starts a
        // new load, and that result is shown only if the activity is visible when it arrives.
        if (tpSplash == null) {
            Logger.e("开屏广告为空，初始化广告");
            initSplashAd();
            return;
        }
        // The same ready and finishing checks are repeated inside showAdIfReady, so this branch
        // and the call there agree.
        if (tpSplash.isReady() && !isFinishing()) {
            showAdIfReady(); // 缓存广告，直接展示
        } else {
            // 无缓存广告，开始加载新广告
            Logger.d("无可用缓存广告，开始加载新广告");
            loadAd();
        }
    }

}
