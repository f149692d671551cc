/*
 * Builds arrival-time choices from a plan's creation time. It makes 12 consecutive two-hour
 * windows covering 24 hours, each in the form "yyyy-MM-dd HH:00--HH:00", starting at the even hour
 * at or just before the creation hour. Windows already over by ServerClock's time are dropped, so
 * the result can be shorter than 12 or empty; an unparsable time gives null. A window ending at
 * midnight is labelled 23:59. ArrivalTimePickerListener relies on this fixed 23-character layout
 * for its substring offsets.
 */
package com.ralririo.bclp.ui.jiedan.timeslot;

import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.ServerClock;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSlots {
    public static String[] buildSlots(String creaeTime){
        //创建时间格式: yyyy-MM-dd HH:mm，生成两小时一段的时间段
        ArrayList<String> slots = new ArrayList<>();
        String[] values ;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm",  Locale.CHINA);
        Date date;
        try {
            date = format.parse(creaeTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure yields null, which callers treat differently from an empty array.
            return null;
        }
        Calendar c=Calendar.getInstance();
        c.setTime(date);
        // Minutes are cut so windows start on the hour; for example, 14:25 becomes 14:00.
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND,0);
        int i=c.get(Calendar.HOUR_OF_DAY);
        StringBuilder sb=new StringBuilder();
        // Even hour: the first window starts there. A creation time of 14:25 gives 14:00--16:00 up
        // to 22:00--23:59, then 00:00--02:00 on the next day up to 12:00--14:00.
        if(i%2==0){
            for (int j = 0; j < 12; j++) {
                sb.append(c.get(Calendar.YEAR));
                sb.append("-");
                // Calendar months start at 0, hence the +1.
                sb.append(twoDigits(c.get(Calendar.MONTH)+1));
                sb.append("-");
                sb.append(twoDigits(c.get(Calendar.DAY_OF_MONTH)));
                sb.append(" ");
                sb.append(twoDigits(c.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                sb.append("00");
                sb.append("--");
                c.add(Calendar.HOUR_OF_DAY,2);
                // Hour 0 after adding means the window crossed midnight. It is labelled 23:59 so
                // the label stays on the start's date, while the calendar moves on to the next day
                // for the windows that follow.
                if(c.get(Calendar.HOUR_OF_DAY)==0){
                    sb.append("23");
                    sb.append(":");
                    sb.append("59");
                }else{
                    sb.append(twoDigits(c.get(Calendar.HOUR_OF_DAY)));
                    sb.append(":");
                    sb.append("00");
                }
                //过滤已经过去了的时间段
                Date tmpDate=new Date(c.getTime().getTime());
                // A window is dropped when DateUtil.compareDates(now, windowEnd) returns 1. The
                // builder is cleared either way, so the next window starts empty.
                if(1==DateUtil.compareDates(new Date(ServerClock.getInstance().currentTimeMillis()),tmpDate)){
                    sb.setLength(0);
                    continue;
                }
                slots.add(sb.toString());
                sb.setLength(0);
            }
        }else{
            // Odd hour: step back one hour to the even hour, so a creation time of 15:40 starts
            // from 14:00 and gives the same windows as 14:xx.
            c.add(Calendar.HOUR_OF_DAY,-1);
            for(int m=0;m<12;m++){
                //过滤已经过去了的时间段
                if(ServerClock.getInstance().currentTimeMillis()>c.getTime().getTime()){
                    c.add(Calendar.HOUR_OF_DAY,2);
                    continue;
                }
                sb.append(c.get(Calendar.YEAR));
                sb.append("-");
                sb.append(twoDigits(c.get(Calendar.MONTH)+1));
                sb.append("-");
                sb.append(twoDigits(c.get(Calendar.DAY_OF_MONTH)));
                sb.append(" ");
                sb.append(twoDigits(c.get(Calendar.HOUR_OF_DAY)));
                sb.append(":");
                sb.append("00");
                sb.append("--");
                c.add(Calendar.HOUR_OF_DAY,2);
                if(c.get(Calendar.HOUR_OF_DAY)==0){
                    sb.append("23");
                    sb.append(":");
                    sb.append("59");
                }else{
                    sb.append(twoDigits(c.get(Calendar.HOUR_OF_DAY)));
                    sb.append(":");
                    sb.append("00");
                }
                //过滤已经过去了的时间段
                Date tmpDate=new Date(c.getTime().getTime());
                if(1==DateUtil.compareDates(new Date(ServerClock.getInstance().currentTimeMillis()),tmpDate)){
                    sb.setLength(0);
                    continue;
                }
                slots.add(sb.toString());
                sb.setLength(0);
            }
        }

        // An empty list yields an empty array, not null.
        values=new String[slots.size()];
        values= slots.toArray(values);
        return values;
    }
    /**
     * Pads 0-9 with a leading zero: 7 becomes "07", and 12 stays "12".
     */
    public static String twoDigits(int number){
        return number<10?("0"+number):(""+number);
    }
}
