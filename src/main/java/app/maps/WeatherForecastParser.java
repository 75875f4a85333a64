/*
 * Builds the query string for a weather-forecast request and turns the JSON reply into a
 * LocalWeatherForecast. buildParams writes the output format, an optional URL-encoded city,
 * extensions=all and a key from SignUtil. parseResponse reads city, adcode, province and report
 * time from the first element of the forecasts array, then builds one LocalDayWeatherForecast per
 * object in that element's casts array. Both methods override ApiRequest hooks and read the query
 * and context held by that base class.
 */
package app.maps;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.JsonUtil;

public final class WeatherForecastParser extends ApiRequest<WeatherSearchQuery, LocalWeatherForecast> {

    @Override
    public final Object parseResponse(String response) throws AMapException {
        try {
            JSONObject resultJson = new JSONObject(response);
            LocalWeatherForecast localForecast = null;
            JSONArray jfroecasts;
            if (resultJson.has("forecasts")) {
                localForecast = new LocalWeatherForecast();
                jfroecasts = resultJson.getJSONArray("forecasts");
                // An empty forecasts array yields a LocalWeatherForecast with no fields set. Only
                // element 0 is read, and later elements are ignored.
                if ((jfroecasts != null) && (jfroecasts.length() > 0)) {
                    JSONObject liveforecast = jfroecasts.optJSONObject(0);
                    if (liveforecast != null) {
                        String localCity = JsonUtil.getString("city", liveforecast);
                        localForecast.setCity(localCity);
                        String adCode = JsonUtil.getString("adcode", liveforecast);
                        localForecast.setAdCode(adCode);
                        String province = JsonUtil.getString("province", liveforecast);
                        localForecast.setProvince(province);
                        String updateTime = JsonUtil.getString("reporttime", liveforecast);
                        localForecast.setReportTime(updateTime);
                        // Without a casts key the day list is never set, so the result carries
                        // only the city-level fields.
                        if (liveforecast.has("casts")) {
                            JSONArray jWeatherForecst = null;
                            ArrayList<LocalDayWeatherForecast> forecastList = new ArrayList();
                            jWeatherForecst = liveforecast.optJSONArray("casts");
                            if ((jWeatherForecst != null) && (jWeatherForecst.length() > 0)) {
                                for (int i = 0; i < jWeatherForecst.length(); i++) {
                                    LocalDayWeatherForecast forecast = new LocalDayWeatherForecast();
                                    // Entries that are not JSON objects are skipped. For example,
                                    // casts of [{...}, {...}, 5] produce a list of two days.
                                    JSONObject jForcastObj = jWeatherForecst.optJSONObject(i);
                                    if (jForcastObj != null) {
                                        String date = JsonUtil.getString("date", jForcastObj);
                                        forecast.setDate(date);
                                        String week = JsonUtil.getString("week", jForcastObj);
                                        forecast.setWeek(week);
                                        String dayWeather = JsonUtil.getString("dayweather", jForcastObj);
                                        forecast.setDayWeather(dayWeather);
                                        String nightWeather = JsonUtil
                                                .getString("nightweather", jForcastObj);
                                        forecast.setNightWeather(nightWeather);
                                        String dayTemp = JsonUtil.getString("daytemp", jForcastObj);
                                        forecast.setDayTemp(dayTemp);
                                        String nightTemp = JsonUtil.getString("nighttemp", jForcastObj);
                                        forecast.setNightTemp(nightTemp);
                                        String dayWind = JsonUtil.getString("daywind", jForcastObj);
                                        forecast.setDayWindDirection(dayWind);
                                        String nightWind = JsonUtil.getString("nightwind", jForcastObj);
                                        forecast.setNightWindDirection(nightWind);
                                        String dayPower = JsonUtil.getString("daypower", jForcastObj);
                                        forecast.setDayWindPower(dayPower);
                                        String nightPower = JsonUtil.getString("nightpower", jForcastObj);
                                        forecast.setNightWindPower(nightPower);
                                        forecastList.add(forecast);

                                    }
                                }
                            }
                            // An empty casts array still sets an empty list, so callers can tell
                            // "no days" apart from "no casts key".
                            localForecast.setWeatherForecast(forecastList);
                        }
                    }
                }
            }
            return localForecast;
        } catch (JSONException e) {
            ErrorLogger.report(e, "JSONHelper", "WeatherForecastResult");
            throw new AMapException("协议解析错误 - ProtocolException");
        }
    }

    public WeatherForecastParser(Context context, WeatherSearchQuery query) {
        super(context, query);
    }

    @Override
    public final String buildParams() {
        StringBuffer requestBuffer = new StringBuffer();

        requestBuffer.append("output=json");
        String cityCode = this.query.getCity();
        // A null or empty city omits the city parameter entirely rather than sending it with an
        // empty value.
        boolean noCity = cityCode == null || cityCode.equals("");

        if (!noCity) {
            String encodeStr = cityCode;
            if (cityCode != null) {
                try {
                    encodeStr = URLEncoder.encode(cityCode, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    ErrorLogger.report(e, "ProtocalHandler", "strEncoderUnsupportedEncodingException");
                    encodeStr = "";
                } catch (Exception e) {
                    ErrorLogger.report(e, "ProtocalHandler", "strEncoderException");
                    encodeStr = "";
                }
            }
            requestBuffer.append("&city=").append(encodeStr);
        }
        requestBuffer.append("&extensions=all");
        // The key is taken from SignUtil for this request's context and is always appended last.
        requestBuffer.append("&key=" + SignUtil.getKey(this.context));
        return requestBuffer.toString();
    }
}
