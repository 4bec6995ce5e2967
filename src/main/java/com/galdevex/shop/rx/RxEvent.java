/*
 * Carries one app-wide notification as an integer type code plus an ordered array of payload
 * values, and defines the codes as constants on the same class. Whoever builds an event and
 * whoever reads it must agree, per code, on how many payload values there are, their order and
 * their runtime types, because getData hands them back by position as plain Object with no
 * checking.
 */
package com.galdevex.shop.rx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RxEvent {

    /**
     * Kind of event, expected to be one of the constants below; there is no setter, so it stays
     * fixed after construction.
     */
    private int type;
    /**
     * Payload in the order the constructor received it; empty when the event was built with a code
     * only.
     */
    private Object[] data;

    /**
     * Varargs: new RxEvent(NETWORK_ERROR) stores an empty array and new RxEvent(HISTORY_COMIC, a,
     * b) stores {a, b}. An existing Object[] passed in is stored as is, not copied, so later
     * changes to it show through getData.
     */
    public RxEvent(int type, Object... data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    /**
     * Shortcut for the first payload value; throws ArrayIndexOutOfBoundsException when the event
     * carries no payload.
     */
    public Object getData() {
        return getData(0);
    }

    /**
     * No bounds handling of its own, so an index outside 0..length-1 throws
     * ArrayIndexOutOfBoundsException; callers cast the result to the type agreed for this event
     * code.
     */
    public Object getData(int index) {
        return data[index];
    }

    /**
     * With SOURCE retention this marker is discarded by the compiler and cannot be seen through
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    /**
     * Event codes. The values are distinct but neither contiguous nor in declaration order, with
     * 78 the highest, so a new code needs a number not already taken; two constants sharing a
     * number could not be told apart by getType().
     */
    public static final int NETWORK_ERROR = 1;//网络错误
    public static final int COLLECTION_COMIC = 2;//收藏了漫画
    public static final int UN_COLLECTION_COMIC = 3;//取消收藏了漫画
    public static final int HISTORY_COMIC = 4;//更新了漫画的历史进度
    public static final int COMIC_PAGE_CHANGE = 5;//漫画页码改变
    public static final int COMIC_PAGE_CHANGE_SYNCHRO = 12;//漫画页码同步到云端
    public static final int COMIC_CHAPTER_CHANGE = 6;//漫画章节改变
    public static final int COMIC_CHAPTER_CHANGE_SYNCHRO = 13;//漫画章节同步到云端
    public static final int COMIC_SOURCE_CHANGE = 10;//漫画来源改变
    public static final int COMIC_REPLACE_SOURCE_CHAPTER = 14;//漫画替换成同源同章节
    public static final int COMIC_LOAD_DETAILE = 7;//获取漫画的详情
    public static final int USER_STATUS_LOGIN = 15;//账号成功登录
    public static final int THEME_MODE_CHANGE = 8;//主题切换
    public static final int DOWNLOAD_DELETE = 17;//章节被删除
    public static final int DOWNLOAD_START = 18;//下载章节
    public static final int DOWNLOAD_STOP = 19;//停止下载章节
    public static final int TASK_STATE_CHANGE = 20;//下载状态改变
    public static final int ADD_TO_COMIC = 22;//把图片添加到长条拼图
    public static final int COMMUNITY_CATEGORY_NOTICE_HEADER = 23;//通知社区，跟新关注的漫画
    public static final int COMMUNITY_COMMENT_NOTICE_HEADER = 24;//通知社区，以登录，更新user信息
    public static final int COMIC_SHEET_CHANGE_COLLECTION = 25;//书单收藏改变
    public static final int COMIC_SHEET_CREATE_DONE = 26;//书单创建完成
    public static final int COMIC_SHEET_CREATE_SEARCH = 34;//书单创建查询数据
    public static final int COMIC_SHEET_CREATE_COMICS = 28;//书单创建选择漫画
    public static final int POST_CREATE_SUCCESS = 27;//说说发送成功
    public static final int INIT_CONFIG = 29;//需要初始化配置
    public static final int INIT_CONFIG_SUCCESS = 30;//初始化配置成功
    public static final int COMIC_SEARCH_HISTORY_ADD = 31;//搜索历史添加
    public static final int COMIC_UPDATE_CHAPTER = 32;//章节内容更新
    public static final int USER_STATUS_LOGOUT = 33;//账号退出登录
    public static final int USER_CHANGE_NICKNAME = 35;
    public static final int USER_CHANGE_GANDER = 36;
    public static final int USER_CHANGE_AGE = 37;
    public static final int USER_CHANGE_RESIDENCE = 38;
    public static final int USER_CHANGE_DIPLOMA = 39;
    public static final int TASK_ACTION_CHANGE = 40;//任务开始或停止
    public static final int TASK_POST = 43;//发送了评论
    public static final int INIT_USER_INFO = 44;//获取user_info
    public static final int UPDATE_USER_INFO = 45;//更新user_info
    public static final int COMIC_COMMUNITY_NOTICE_HEADER = 46;//（作者）作品改变通知
    public static final int COMIC_HOME_SORT_CHANGE = 47;//首页筛选条件改变
    public static final int COMIC_DOWNLOAD_ACTION = 48;//下载状态改变
    public static final int BANCOMIC_REMEMBER_URL = 49;//漫画被屏蔽记录搜索链接
    public static final int DOWNLOAD_TASK_ALL_ACTION = 50;//下载全部开始/停止
    public static final int DOWNLOAD_TASK_ACTION_DELETE_COMIC = 53;//下载删除漫画(多机型情况)
    public static final int DOWNLOAD_TASK_COMIC_CHANGE = 55;//下载多机型情况改变source
    public static final int BUY_PAY_CHAPTER_LIST = 57;//付费章节列表请求成功
    public static final int SUGGETION_UPDATE = 56;//发现漫荐推荐数量改变
    public static final int NEW_CHAPTER_REFRESH_MARK = 58;//新章节页面刷新
    public static final int UPDATE_RELEASE_POST = 59;//XXX漫画已经更新
    public static final int SERVICE_WARNING = 60;
    public static final int COMIC_SHEET_RED = 61;
    public static final int SUGGEST_RED = 62;
    public static final int INTERFACE_NOTICE = 63;
    public static final int SIGN_SHARE = 64;
    public static final int SIGN_SUCCESS = 65;
    public static final int VERSION_UPGRADE = 67;//版本更新
    public static final int TASK_COMIC = 66;//唤醒任务
    public static final int TASK_FOLLOW_WEIXIN = 68;//任务界面关注微信公众号
    public static final int ADD_OTHER_SHEET_LIST = 69;//添加其他书单
    public static final int COMIC_SHEET_DATA_CHANGE = 70;//刷新书单
    public static final int CHANGE_HOM_TAB = 71;
    public static final int CHANGE_HOM_TAB_BEFORE = 72;
    public static final int CHANGE_HOM_TAB_UPDATE_DATA = 73;
    public static final int CHANGE_RECHARGE_USER_COIN = 74;
    public static final int CHANGE_WX_RECHAREGE = 75;
    public static final int CHANGE_USER_OUT = 76;
    public static final int VIP_CHAPTER_BUY = 77;

    public static final int USER_STATE_CHANGED = 78;//用户状态改变

}
