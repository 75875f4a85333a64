/*
 * Delivers search results to their listeners on the main thread. A producer posts a Message to the
 * shared instance: arg1 picks the listener family, what picks the kind of result, obj holds the
 * listener or a payload carrying one, and the message Bundle holds a parcelable under "result" and
 * an int under "errorCode". handleMessage sends route results to dispatchRouteV1 or
 * dispatchRouteV2 and task results to dispatchTaskResult, and handles the rest inline. Any
 * exception, including one thrown by a listener, is caught and reported through ErrorLogger so it
 * does not reach the looper.
 */
package app.maps;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkRouteResultV2;

import java.util.List;

public final class ResultHandler extends Handler {
    /**
     * Created lazily by getInstance and then shared by every caller; getInstance always binds it
     * to the main looper.
     */
    public static ResultHandler instance = null;

    /**
     * Lazy singleton: the method modifier and the inner block both hold the ResultHandler.class
     * lock, so getInstance creates at most one instance.
     */
    public static synchronized ResultHandler getInstance() {
        ResultHandler resultHandler;
        boolean onMainLooper = true;
        synchronized (ResultHandler.class) {
            if (instance == null) {
                // On the main thread the no-argument constructor binds to the current looper,
                // which is the main one; any other thread, even one with its own looper, gets the
                // main looper passed explicitly, so results posted here run on the main thread.
                if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
                    onMainLooper = false;
                }
                if (onMainLooper) {
                    instance = new ResultHandler();
                } else {
                    instance = new ResultHandler(Looper.getMainLooper());
                }
            }
            // Later calls return the existing instance unchanged, whatever thread they come from.
            resultHandler = instance;
        }
        return resultHandler;
    }

    /**
     * Binds to the calling thread's looper; getInstance calls it only on the main thread.
     */
    public ResultHandler() {
    }

    public ResultHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        try {
            // arg1 101 is tested before the switch and routes to the RouteSearchV2 listener path,
            // while arg1 1 routes to the older RouteSearch path.
            if (message.arg1 == 101) {
                dispatchRouteV2(message);
                return;
            }
            // arg1 values 1 to 14 are handled here; anything else falls to the default's second
            // switch, which covers 16 to 19 and ignores every other value, such as 15.
            switch (message.arg1) {
                case 1:
                    dispatchRouteV1(message);
                    return;
                case 2: {
                    int what = message.what;
                    if (what == 201) {
                        What201Payload payload = (What201Payload) message.obj;
                    } else if (what == 200) {
                        What200Payload payload = (What200Payload) message.obj;
                    }
                    return;
                }
                case 3: {
                    Arg3Payload payload = (Arg3Payload) message.obj;
                    return;
                }
                case 4: {
                    // obj is the district listener; a null listener drops the message, while a
                    // missing "result" makes getParcelable return null, which is passed on as the
                    // result.
                    com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener districtListener = (com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener) message.obj;
                    if (districtListener != null) {
                        DistrictResult districtResult = (DistrictResult) message.getData().getParcelable("result");
                        districtListener.onDistrictSearched(districtResult);
                    }
                    return;
                }
                case 5: {
                    // A non-null callback is invoked with no arguments, whatever the what code.
                    PoiSearchCore.PoiCallback poiCallback = (PoiSearchCore.PoiCallback) message.obj;
                    if (poiCallback != null) {
                        if (message.what == 1000) {
                            message.getData().getParcelableArrayList("result");
                        }
                        poiCallback.onResult();
                    }
                    return;
                }
                case 6: {
                    int what = message.what;
                    if (what == 600) {
                        What600Payload payload = (What600Payload) message.obj;
                    } else if (what == 602 && ((What602Payload) message.obj) != null) {
                        BaseBundle data = message.getData();
                        if (data != null) {
                            What602Payload payload = (What602Payload) message.obj;
                            payload.listener.onResult(payload.result, data.getInt("errorCode"));
                        }
                    }
                    return;
                }
                case 7: {
                    Arg7Payload payload = (Arg7Payload) message.obj;
                    return;
                }
                case 8: {
                    // obj is a list of callbacks; each is invoked in list order, and a null or
                    // empty list does nothing.
                    List<ListDispatcher.ListCallback> list = (List) message.obj;
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (ListDispatcher.ListCallback listCallback : list) {
                        listCallback.onArg8Message();
                    }
                    return;
                }
                case 9: {
                    Arg9Payload payload = (Arg9Payload) message.obj;
                    return;
                }
                case 10: {
                    // Same as arg1 8, but invokes onArg10Message on each callback.
                    List<ListDispatcher.ListCallback> list = (List) message.obj;
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (ListDispatcher.ListCallback listCallback : list) {
                        listCallback.onArg10Message();
                    }
                    return;
                }
                case 11: {
                    // what 1100 to 1105 each map to their own callback method; a null callback or
                    // any other what code is ignored.
                    ShareUrlCore.SearchRouteResultCallback searchRouteResultCallback =
                            (ShareUrlCore.SearchRouteResultCallback) message.obj;
                    message.getData().getString("shareurlkey");
                    if (searchRouteResultCallback != null) {
                        switch (message.what) {
                            case 1100:
                                searchRouteResultCallback.onShareUrl1100();
                                return;
                            case 1101:
                                searchRouteResultCallback.onShareUrl1101();
                                return;
                            case 1102:
                                searchRouteResultCallback.onShareUrl1102();
                                return;
                            case 1103:
                                searchRouteResultCallback.onShareUrl1103();
                                return;
                            case 1104:
                                searchRouteResultCallback.onShareUrl1104();
                                return;
                            case 1105:
                                searchRouteResultCallback.onShareUrl1105();
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                case 12: {
                    int what = message.what;
                    // Both what 700 and 701 carry a ListenerPayload; a null payload is skipped,
                    // and errorCode comes from the Bundle, reading as 0 if absent.
                    if (what == 700) {
                        if (((What700Payload) message.obj) != null) {
                            What700Payload payload = (What700Payload) message.obj;
                            payload.listener.onResult(payload.result, message.getData().getInt("errorCode"));
                        }
                    } else if (what == 701 && ((What701Payload) message.obj) != null) {
                        What701Payload payload = (What701Payload) message.obj;
                        payload.listener.onResult(payload.result, message.getData().getInt("errorCode"));
                    }
                    return;
                }
                case 13:
                    // arg1 13 carries SearchTask results, which dispatchTaskResult unpacks by what
                    // code.
                    dispatchTaskResult(message);
                    return;
                case 14: {
                    Arg14Payload payload = (Arg14Payload) message.obj;
                    return;
                }
                default:
                    switch (message.arg1) {
                        case 16: {
                            com.amap.api.services.route.DistanceSearch.OnDistanceSearchListener distanceListener = (com.amap.api.services.route.DistanceSearch.OnDistanceSearchListener) message.obj;
                            // arg1 16, 17 and 18 each expect one what code (400, 104 and 105 in
                            // turn); a null listener, another code or no Bundle drops the message.
                            if (distanceListener != null && message.what == 400 && message.getData() != null) {
                                message.getData().getInt("errorCode");
                                DistanceResult distanceResult = (DistanceResult) message.getData().getParcelable("result");
                                distanceListener.onDistanceSearched(distanceResult, message.getData().getInt("errorCode"));
                            }
                            return;
                        }
                        case 17: {
                            com.amap.api.services.route.RouteSearch.OnTruckRouteSearchListener truckListener = (com.amap.api.services.route.RouteSearch.OnTruckRouteSearchListener) message.obj;
                            if (truckListener != null && message.what == 104 && message.getData() != null) {
                                message.getData().getInt("errorCode");
                                TruckRouteRestult truckResult = (TruckRouteRestult) message.getData().getParcelable("result");
                                truckListener.onTruckRouteSearched(truckResult, message.getData().getInt("errorCode"));
                            }
                            return;
                        }
                        case 18: {
                            com.amap.api.services.route.RouteSearch.OnRoutePlanSearchListener drivePlanListener = (com.amap.api.services.route.RouteSearch.OnRoutePlanSearchListener) message.obj;
                            if (drivePlanListener != null && message.what == 105 && message.getData() != null) {
                                message.getData().getInt("errorCode");
                                DriveRoutePlanResult drivePlanResult = (DriveRoutePlanResult) message.getData().getParcelable("result");
                                drivePlanListener.onDriveRoutePlanSearched(drivePlanResult, message.getData().getInt("errorCode"));
                            }
                            return;
                        }
                        case 19: {
                            int what = message.what;
                            // Mirrors arg1 6: only what 604 with a non-null payload and a Bundle
                            // reaches a listener.
                            if (what == 603) {
                                What603Payload payload = (What603Payload) message.obj;
                            } else if (what == 604 && ((What604Payload) message.obj) != null) {
                                BaseBundle data = message.getData();
                                if (data != null) {
                                    What604Payload payload = (What604Payload) message.obj;
                                    payload.listener.onResult(payload.result, data.getInt("errorCode"));
                                }
                            }
                            return;
                        }
                        default:
                            return;
                    }
            }
        } catch (Throwable th) {
            // Catching Throwable keeps a bad cast or a throwing listener from crashing the main
            // looper; the message is dropped after the report.
            ErrorLogger.report(th, "MessageHandler", "handleMessage");
        }
    }

    /**
     * Handles arg1 1 messages for RouteSearch.OnRouteSearchListener: what 100 is a bus result, 101
     * drive, 102 walk and 103 ride, each cast from the Bundle's "result" and handed over with its
     * errorCode. A null listener or Bundle drops the message, and a what code with no branch
     * reaches no callback.
     */
    public static void dispatchRouteV1(Message message) {
        com.amap.api.services.route.RouteSearch.OnRouteSearchListener routeListener = (com.amap.api.services.route.RouteSearch.OnRouteSearchListener) message.obj;
        if (routeListener == null) {
            return;
        }
        int what = message.what;
        if (what == 100) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                // The cast must match the what code: a producer that stores a different result
                // type under "result" causes a ClassCastException, which handleMessage catches and
                // reports.
                BusRouteResult result = (BusRouteResult) message.getData().getParcelable("result");
                routeListener.onBusRouteSearched(result, data.getInt("errorCode"));
            }
            return;
        }
        if (what == 101) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                DriveRouteResult result = (DriveRouteResult) message.getData().getParcelable("result");
                routeListener.onDriveRouteSearched(result, data.getInt("errorCode"));
            }
            return;
        }
        if (what == 102) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                WalkRouteResult result = (WalkRouteResult) message.getData().getParcelable("result");
                routeListener.onWalkRouteSearched(result, data.getInt("errorCode"));
            }
            return;
        }
        if (what == 103) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                RideRouteResult result = (RideRouteResult) message.getData().getParcelable("result");
                routeListener.onRideRouteSearched(result, data.getInt("errorCode"));
            }
            return;
        }
        if (what == 104) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                RideRouteResult result = (RideRouteResult) message.getData().getParcelable("result");
                routeListener.onRideRouteSearched(result, data.getInt("errorCode"));
            }
        }
    }

    /**
     * Handles arg1 101 messages for RouteSearchV2 listeners, using the same what codes as
     * dispatchRouteV1 (100 bus, 101 drive, 102 walk, 103 ride) but the V2 result types; the branch
     * order does not matter because the codes are exclusive.
     */
    public static void dispatchRouteV2(Message message) {
        com.amap.api.services.route.RouteSearchV2.OnRouteSearchListener routeListener = (com.amap.api.services.route.RouteSearchV2.OnRouteSearchListener) message.obj;
        if (routeListener == null) {
            return;
        }
        int what = message.what;
        if (what == 101) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                DriveRouteResultV2 result = (DriveRouteResultV2) message.getData().getParcelable("result");
                routeListener.onDriveRouteSearched(result, data.getInt("errorCode"));
            }
            return;
        }
        if (what == 100) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                BusRouteResultV2 result = (BusRouteResultV2) message.getData().getParcelable("result");
                routeListener.onBusRouteSearched(result, data.getInt("errorCode"));
            }
            return;
        }
        if (what == 102) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                WalkRouteResultV2 result = (WalkRouteResultV2) message.getData().getParcelable("result");
                routeListener.onWalkRouteSearched(result, data.getInt("errorCode"));
            }
            return;
        }
        if (what == 103) {
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                RideRouteResultV2 result = (RideRouteResultV2) message.getData().getParcelable("result");
                routeListener.onRideRouteSearched(result, data.getInt("errorCode"));
            }
        }
    }

    /**
     * Handles arg1 13 messages for SearchTask listeners: what 1301 returns the payload's query
     * with the Bundle's errorCode, and 1302 signals completion with no arguments. A null payload,
     * null listener or null Bundle at any step drops the message silently.
     */
    public static void dispatchTaskResult(Message message) {
        int what = message.what;
        if (what == 1301) {
            What1301Payload payload = (What1301Payload) message.obj;
            if (payload == null) {
                return;
            }
            SearchTask.Searcher.Listener listener = payload.listener;
            if (listener == null) {
                return;
            }
            BaseBundle data = message.getData();
            if (data != null) {
                int errorCode = data.getInt("errorCode");
                listener.onResult(payload.query, errorCode);
            }
            return;
        }
        if (what == 1302) {
            What1302Payload payload = (What1302Payload) message.obj;
            if (payload == null) {
                return;
            }
            SearchTask.Searcher.Listener listener = payload.listener;
            if (listener == null) {
                return;
            }
            BaseBundle data = message.getData();
            if (data != null) {
                data.getInt("errorCode");
                listener.onComplete();
            }
        }
    }

    /** Receives a result that a payload carries, with the errorCode from the message's Bundle. */
    public interface PayloadListener {
        void onResult(Object result, int errorCode);
    }

    /** A listener and the result to hand it. */
    public static class ListenerPayload {
        public PayloadListener listener;
        public Object result;
    }

    public static final class Arg14Payload {}

    /**
     * Carries only the listener that receives onComplete for what 1302.
     */
    public static final class What1302Payload {
        public SearchTask.Searcher.Listener listener;
    }

    /**
     * Carries the query that dispatchTaskResult hands back to the listener for what 1301, together
     * with the Bundle's errorCode.
     */
    public static final class What1301Payload {
        public SearchTask.Query query;
        public SearchTask.Searcher.Listener listener;
    }

    /**
     * ListenerPayload subclasses differ only by type, which names the arg1 and what pair that
     * carries them: this one is carried by arg1 12 with what 701.
     */
    public static final class What701Payload extends ListenerPayload {}

    /**
     * Carried by arg1 12 with what 700.
     */
    public static final class What700Payload extends ListenerPayload {}

    public static final class Arg9Payload {}

    public static final class What201Payload {}

    public static final class What200Payload {}

    public static final class What603Payload {}

    public static final class What600Payload {}

    /**
     * Carried by arg1 19 with what 604.
     */
    public static final class What604Payload extends ListenerPayload {}

    /**
     * Carried by arg1 6 with what 602.
     */
    public static final class What602Payload extends ListenerPayload {}

    public static final class Arg7Payload {}

    public static final class Arg3Payload {}
}
