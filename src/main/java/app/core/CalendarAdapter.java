/*
 * Adapter that lists consecutive integer values as year items. Each row's value is its position
 * plus a base read through chained calls on the held picker object, and the item count comes from
 * that object too. onBindViewHolder forwards to bindDayView, which sets the number as text and a
 * year label as content description. It then picks the today style or the plain year style by
 * comparing the value with the current year.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter {

    public final com.google.android.material.datepicker.c calendar;

    public static class DayViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public DayViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public CalendarAdapter(com.google.android.material.datepicker.c calendar) {
        this.calendar = calendar;
    }

    public void bindDayView(DayViewHolder dayViewHolder, int i) {
        int iToCalendarPosition = toCalendarPosition(i);
        // The number is formatted with the default locale, so its digits follow the device's
        // locale.
        dayViewHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(iToCalendarPosition)));
        TextView textView = dayViewHolder.textView;
        textView.setContentDescription(DateFormatter2.formatYearLabel(textView.getContext(), iToCalendarPosition));
        CalendarStyles styles = this.calendar.n();
        // Field 1 of java.util.Calendar is YEAR, so only the row equal to the current year takes
        // the today style.
        if (CalendarDates.todayCalendar().get(1) == iToCalendarPosition) {
            CalendarItemStyle calendarItemStyle = styles.todayYear;
        } else {
            CalendarItemStyle calendarItemStyle2 = styles.year;
        }
        com.google.android.material.datepicker.c calendar = this.calendar;
        calendar.p();
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.calendar.m().n();
    }

    /**
     * Inverse of toCalendarPosition. With a base of 2000, value 2003 gives position 3, and
     * position 3 maps back to 2003.
     */
    public int toAdapterPosition(int i) {
        return i - this.calendar.m().m().c;
    }

    public int toCalendarPosition(int i) {
        return this.calendar.m().m().c + i;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout's root must be a TextView because the holder casts it; false leaves attaching
        // to the RecyclerView.
        return new DayViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.yearItem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindDayView((DayViewHolder) holder, i);
    }
}
