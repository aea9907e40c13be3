/*
 * Lists series in a RecyclerView, each home_series_adapter row showing the series name and its
 * date span. onBindViewHolder reads the AllSeriesModel at the position and runs both dates through
 * parseDateToddMMyyyy, which turns a day-month-year string into the day and a short month name.
 */
package com.prilelin.liveline.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.R;
import com.prilelin.liveline.model.AllSeriesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {

    ArrayList<AllSeriesModel> seriesList;

    public SeriesAdapter(Context context, ArrayList<AllSeriesModel> seriesList) {
        this.seriesList = seriesList;
    }


    public Object getItem(int i) {
        return seriesList.get(i);
    }


    public int getItemCount() {
        return seriesList.size();

    }


    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_series_adapter, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        try {
            AllSeriesModel seriesModel = seriesList.get(i);
            viewHolder.txtSeriesName.setText("" + seriesModel.getSeriesname());
            // Builds "start - end", for example "05 Mar - 20 Apr".
            viewHolder.txtFromTo.setText(parseDateToddMMyyyy(seriesModel.getStartdate()) + " - " + parseDateToddMMyyyy(seriesModel.getEnddate()));
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }

    public String parseDateToddMMyyyy(String time) {
        // The input is day-month-year separated by dashes, and the output keeps only the day and
        // month. In an English default locale, "05-03-2021" becomes "05 Mar". The formatters are
        // made on each call, use the default locale and parse leniently, so "32-01-2021" rolls
        // over to "01 Feb".
        String inputPattern = "dd-MM-yyy";
        String outputPattern = "dd MMM";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String formattedDate = null;
        try {
            Date date = inputFormat.parse(time);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
        // Null when parsing fails; the failure is only logged.
        return formattedDate;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSeriesName, txtFromTo;


        public ViewHolder(View view) {


            super(view);
            txtSeriesName = view.findViewById(R.id.txtSeriesName);
            txtFromTo = view.findViewById(R.id.txtFromTo);

        }
    }


}
