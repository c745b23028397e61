/*
 * Every call POSTs a raw JSON string to the same relative path, and Gson parses the reply into a
 * call-specific VO. The method used on a proxy must therefore match the api-name the proxy was
 * built with, as BaseWithdrawActivity pairs DEPOSIT_INFO with withdrawInfo.
 */
package kr.e777.daeriya.jang1335.network;

import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoDaeriHistoryVO;
import kr.e777.daeriya.jang1335.vo.DepositListVO;
import kr.e777.daeriya.jang1335.vo.EditAreaVO;
import kr.e777.daeriya.jang1335.vo.InitVO;
import kr.e777.daeriya.jang1335.vo.LocationVO;
import kr.e777.daeriya.jang1335.vo.WithdrawInfoVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

//API 이름은 DefaultRestClient 가 api-name 헤더로 보낸다
public interface RetrofitService {

    @POST("api")
    Call<InitVO> init(@Body String json);

    @POST("api")
    Call<WithdrawInfoVO> withdrawInfo(@Body String json);

    @POST("api")
    Call<EditAreaVO> editArea(@Body String json);

    @POST("api")
    Call<LocationVO> autoIconLocal(@Body String json);

    @POST("api")
    Call<AutoDaeriHistoryVO> getHistory(@Body String json);

    @POST("api")
    Call<DepositListVO> depositList(@Body String json);
}
