/*
 * Shows the withdrawable deposit total. onCreate requests DEPOSIT_INFO with an empty JSON object
 * and writes the parsed total_deposit, formatted as won, into the total view.
 */
package kr.e777.daeriya.jang1335.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityBaseWithdrawBinding;
import kr.e777.daeriya.jang1335.network.RetrofitService;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.WithdrawInfoVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//출금 가능 적립금
public class BaseWithdrawActivity extends BaseActivity {

    private ActivityBaseWithdrawBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_withdraw);
        binding.setActivity(this);
        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "DEPOSIT_INFO").withdrawInfo("{}").enqueue(new Callback<WithdrawInfoVO>() {
            @Override
            public void onResponse(Call<WithdrawInfoVO> call, Response<WithdrawInfoVO> response) {
                // A null body on an error response, or a total_deposit that is not an integer,
                // throws here and falls to the error toast, leaving the total unchanged.
                try {
                    // Callbacks run on the main thread through the REST client's executor, so the
                    // view can be touched here.
                    binding.withdrawTotal.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(response.body().total_deposit)));
                } catch (Exception e) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }

            @Override
            public void onFailure(Call<WithdrawInfoVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }
}
