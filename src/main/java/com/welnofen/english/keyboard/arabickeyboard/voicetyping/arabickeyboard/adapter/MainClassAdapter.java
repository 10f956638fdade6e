/*
 * Fills a menu list from two parallel lists of labels and drawable ids, drawing each label in a
 * font bundled with the app. The first three rows record a screen name in whichActivity and go
 * through an interstitial ad. If the ad is not loaded yet, that screen opens at once; otherwise it
 * opens when the ad closes. Rows 3 to 5 open web addresses through a view intent. The ad object
 * and whichActivity are shared by the click handler and the ad listener, so the label must be set
 * before the ad is shown.
 */
package com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.Activities.Settings_ArabicKeyboard;
import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.Activities.TestArabicKeyboard;
import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.Activities.ThemesClass;
import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainClassAdapter extends RecyclerView.Adapter <MainClassAdapter.ViewHolder> {

    Context context;
    /**
     * Labels by position. Its size sets the item count, so icons must have at least as many
     * entries.
     */
    ArrayList<String>options;
    /**
     * Drawable resource ids, read at the same index as options.
     */
    ArrayList<Integer>icons;
    Typeface tf;

    /////// Interstitial Ad/////////////
    InterstitialAd mInterstitialAd;
    String whichActivity;


    public MainClassAdapter(Context context, ArrayList<String> options, ArrayList<Integer> icons) {
        this.context = context;
        this.options = options;
        this.icons = icons;
        // The font is loaded once here and reused for every row, not loaded again on each bind.
        this.tf=Typeface.createFromAsset(context.getAssets(),"fonts/appfont.ttf");

        /////////// Interstitial Ad //////////////
        mInterstitialAd = new InterstitialAd(context);

        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial));
        // Loading starts here so an ad may be ready by the first tap. Until it is, taps open their
        // screen directly.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        ////////////End Interstitial Ad /////////////
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reccyler_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.option.setText(options.get(position));
        holder.option.setTypeface(tf);
        holder.icon.setImageResource(icons.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rows 0 to 2 go through the ad. Rows 3 to 5 skip it, and any other position does
                // nothing.
                switch (position){

                    case 0:
                        // These labels must match the cases in showInterstitialAd() exactly. The field
                        // is read again when the ad closes, so it has to be set before the call.
                        whichActivity="Test Keyboard";
                        showInterstitialAd();
                        break;

                    case 1:
                        whichActivity="Settings";
                        showInterstitialAd();
                        break;

                    case 2:
                        whichActivity="Themes";
                        showInterstitialAd();
                        break;



                    case 3:
                        openUri("https://play.google.com/store/apps/developer?id=Sample+Developer");
                        break;


                    case 4:
                        // Builds a store page address from this app's own package name.
                        openUri("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                        break;


                    case 5:
                        openUri("https://policy.example/home");
                        break;
                }
            }
        });

    }


    public void openUri(String url){

        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // If no activity accepts the view intent, the catch block tries again with the same
            // intent wrapped in a chooser with no title.
            context.startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e)
        {
            context.startActivity(Intent.createChooser(goToMarket, null));
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView option;
        ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            option=itemView.findViewById(R.id.option);
            icon=itemView.findViewById(R.id.icon);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled for the same row.
        // onCreateViewHolder ignores the type and inflates the same layout for every row.
        return position;
    }


    /////////// Interstitial Ad ///////////////
    // Shows the ad if it is loaded, otherwise opens the chosen screen directly;
    // after the ad is closed the chosen screen is opened.
    private void showInterstitialAd() {

        // When the ad shows, navigation waits for onAdClosed below, so the screen opens after the
        // ad is closed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // A label that matches no case opens nothing.
            switch (whichActivity) {

                case "Test Keyboard":
                    context.startActivity(new Intent(context, TestArabicKeyboard.class));
                    break;
                case "Settings":
                    context.startActivity(new Intent(context, Settings_ArabicKeyboard.class));
                    break;
                case "Themes":
                    context.startActivity(new Intent(context, ThemesClass.class));
                    break;

            }
        }

        // The listener is replaced on every call, even when no ad was shown. It reads
        // whichActivity when the ad closes, not when the listener is set.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial is not shown again, so a new load starts before navigating
                // to keep an ad ready for the next tap.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                switch (whichActivity) {

                    case "Test Keyboard":
                        context.startActivity(new Intent(context, TestArabicKeyboard.class));
                        break;
                    case "Settings":
                        context.startActivity(new Intent(context, Settings_ArabicKeyboard.class));
                        break;
                    case "Themes":
                        context.startActivity(new Intent(context, ThemesClass.class));
                        break;

                }
            }
        });
    }
}
