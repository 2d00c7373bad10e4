package app.tips.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.R;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class PhoneNumberSubmitListener implements View.OnClickListener {
    public final VipMatchesFragment fragment;
    public final CountryCodePicker countryPicker;
    public final Dialog dialog;

    public PhoneNumberSubmitListener(VipMatchesFragment fragment, CountryCodePicker countryPicker, Dialog dialog) {
        this.fragment = fragment;
        this.countryPicker = countryPicker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // On an invalid number only a toast is shown, and the dialog stays open for another try.

        // Numara geçerli mi kontrol ediliyor
        if (countryPicker.f()) {
            // The number is kept in selectedDate, and that value is sent as the "coin" field
            // below.
            fragment.selectedDate = countryPicker.getFormattedFullNumber();
            Toast.makeText(fragment.o(), countryPicker.getFormattedFullNumber().toString(), Toast.LENGTH_SHORT).show();

            // HTTP isteği için URL oluşturuluyor
            String url = fragment.G(R.string.analyst_api) + "betplsuserupdate.php";
            c.a.c.p requestQueue = b.t.a_2.A(fragment.r0());

            // JSON verisi oluşturuluyor
            Map<String, String> params = new HashMap<>();
            // With no stored uuid, the request still goes out with an empty id.
            params.put("id", AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""));
            params.put("coin", fragment.selectedDate);
            params.put("vip", "tel");

            JSONObject jsonObject = new JSONObject(params);

            // HTTP isteği oluşturuluyor
            c.a.c.o request = new AuthorizedRequest(
                    fragment,
                    1, // POST
                    url,
                    jsonObject,
                    new UpdateResponseListener(fragment), // Başarılı cevap dinleyicisi
                    new UpdateErrorListener(fragment) // Hata dinleyicisi
            );

            request.n = new c.a.c.f_2(0, 1, 1.0f);
            requestQueue.a(request);
            // The dialog closes once the request is queued, before any reply arrives. VipMatchesTask
            // starts right after without waiting for the update to finish.
            dialog.dismiss();

            // Ayrı bir görevi başlatıyor
            fragment.new VipMatchesTask().execute();
        } else {
            // Yanlış telefon numarası için toast mesajı gösteriliyor
            Toast.makeText(fragment.o(), "Wrong Number", Toast.LENGTH_SHORT).show();
        }
    }
}
