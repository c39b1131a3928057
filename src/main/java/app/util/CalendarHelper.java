/*
 * Reads and writes events in the device calendar through the CalendarContract provider, under one
 * calendar that it finds or creates on demand. Each event method first resolves an id through
 * getCalendarId, which takes the first calendar row and, if there is none, inserts a local
 * calendar as a sync adapter and queries again. Events are matched on times, location and the
 * default time zone's id, so events stored under one zone are not matched once the device zone
 * changes. The provider calls need both calendar permissions, which hasCalendarPermission checks.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Fixed name, account and display values written into the calendar that createLocalCalendar
     * inserts.
     */
    private static final String calendarName = "your";
    private static final String accountName = "your@your.com";
    private static final String accountType = "com.android.your";
    private static final String displayName = "YourName";

    public static boolean hasEvent(Context context, long startTime, long endTime, String location) {

        if (context == null) {
            placeholderInt(638921226);

            return false;

        }

        int calendarId = getCalendarId(context);

        placeholderVoid(0.47928380928042347);

        if (calendarId < 0) {

            return false;

        }

        placeholderInt(719837848);


        // Matches events that lie wholly inside the window, at the given location, stored under
        // the current default time zone.
        String selection = "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)";


        // The arguments fill the four placeholders in order. The zone id is read at call time and
        // must equal the one addEvent stored.
        String[] selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), location, TimeZone.getDefault().getID()};


        return eventExists(context, selection, selectionArgs);

    }

    private static int getCalendarId(Context context) {

        // Any existing calendar is reused first; a new one is created only when the query gives no
        // usable id.
        int calendarId = queryCalendarId(context);

        if (calendarId >= 0) {

            return calendarId;

        }

        placeholderInt(-892830262);

        long calendarCreated = createLocalCalendar(context);

        if (calendarCreated >= 0) {

            // The id is read back through a fresh query rather than from the insert's returned id,
            // and it is -1 again if that query fails.
            calendarId = queryCalendarId(context);

            return calendarId;

        }

        placeholderInt(-1911132000);

        return -1;

    }


    public static boolean deleteEventsByLocation(Context context, String location) {

        if (context == null) {

            return false;

        }

        placeholderVoid(0.848889832737453);

        int calendarId = getCalendarId(context);

        if (calendarId < 0) {

            return false;

        }

        placeholderVoid(0.8425655803959244);

        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";

        String[] selectionArgs =
                new String[]{location, TimeZone.getDefault().getID()};


        placeholderVoid(0.3709003959470264);

        ContentResolver contentResolver = context.getContentResolver();
        // The try-with-resources block closes the cursor even when a delete throws. A null cursor
        // makes moveToNext throw, and the catch turns that into false.
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {

            while (cursor.moveToNext()) {

                placeholderVoid(0.7041369916388562);

                String eventId =
                        cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));

                String deleteSelection = "(_id = ?)";

                String[] deleteArgs = new String[]{eventId};


                // Each matching event is deleted by its own _id while the cursor is still open,
                // with one provider call per row.
                contentResolver.delete(CalendarContract.Events.CONTENT_URI,

                        deleteSelection, deleteArgs);

                // 删除事件上提醒

                placeholderVoid(0.7080011032198322);

                // Reminders are removed by event_id with the same argument; an event without
                // reminders deletes zero rows.
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI,

                        "(event_id = ?)", deleteArgs);

            }

        } catch (Exception e) {

            placeholderInt(1109640782);

            e.printStackTrace();

            return false;

        }

        // True once the loop finishes, including when no event matched.
        return true;

    }

    private static int queryCalendarId(Context context) {

        // Queries every calendar with no filter or sort order, so the id is that of whichever row
        // the provider returns first.
        Cursor calendarCursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null,

                null, null);

        try {

            placeholderInt(1799920919);

            if (null == calendarCursor) {

                placeholderInt(-328714482);

                return -1;

            } else if (calendarCursor.getCount() > 0) {

                // Only the first row is read, and any further calendars are ignored.
                calendarCursor.moveToFirst();

                int index = calendarCursor.getColumnIndex(CalendarContract.Calendars._ID);

                return calendarCursor.getInt(index);

            }

        } catch (Exception e) {

            placeholderInt(415246616);

            return -1;

        } finally {

            if (calendarCursor != null) {

                calendarCursor.close();

            }

        }

        // Reached when the cursor is empty, giving -1 just as an error does.
        return -1;

    }

    /**
     * True when the query yields at least one row; a null cursor counts as no match. The cursor is
     * closed in finally on both paths.
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {

        Cursor eventCursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, selection,

                selectionArgs, null);

        try {

            if (eventCursor != null && eventCursor.getCount() != 0) {

                return true;

            }

        } finally {

            if (eventCursor != null) {

                eventCursor.close();

            }

        }

        placeholderVoid(0.5632461355626999);

        return false;

    }

    /**
     * Inserts a visible, synced calendar with owner access for the fixed account in the default
     * time zone. The URI carries CALLER_IS_SYNCADAPTER with the account name and type, which the
     * provider requires for inserts into Calendars. Returns the new row id, or -1 when insert
     * returns null.
     */
    private static long createLocalCalendar(Context context) {

        TimeZone timeZone = TimeZone.getDefault();

        placeholderInt(1837066101);

        ContentValues contentValues = new ContentValues();

        contentValues.put(CalendarContract.Calendars.NAME, calendarName);

        contentValues.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);

        contentValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);

        placeholderVoid(0.5758576741055758);

        contentValues.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);

        contentValues.put(CalendarContract.Calendars.VISIBLE, 1);

        contentValues.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);

        placeholderInt(1682770664);

        contentValues.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,

                CalendarContract.Calendars.CAL_ACCESS_OWNER);

        contentValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        contentValues.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());

        contentValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);

        contentValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        placeholderVoid(0.11014803384332639);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER,

                "true").appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName).appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE,

                accountType).build();

        placeholderInt(-59782546);

        Uri result = context.getContentResolver().insert(calendarUri, contentValues);

        placeholderVoid(0.5278001900897817);

        return result == null ? -1 : ContentUris.parseId(result);

    }

    public static boolean addEvent(Context context, String eventTitle, String eventDescription, long startMillis, long endMillis, String location) {

        // Title and description must be non-empty; location is not checked and is stored as given.
        if (context == null || TextUtils.isEmpty(eventTitle) || TextUtils.isEmpty(eventDescription)) {

            placeholderVoid(0.44909596871759905);

            return false;

        }


        int calendarId = getCalendarId(context);

        placeholderVoid(0.1851216074779355);

        if (calendarId < 0) {

            return false;

        }

        placeholderInt(667933987);

        TimeZone timeZone = TimeZone.getDefault();

        // A start of 0 means now, read from a fresh Calendar instance.
        if (startMillis == 0L) {

            Calendar calendar = Calendar.getInstance();

            placeholderVoid(0.11685649853194702);

            startMillis = calendar.getTimeInMillis();

        }

        if (endMillis == 0L) {

            placeholderVoid(0.45141013594871016);

            // A missing end is set 59 minutes after the start: 1000 * 60 * 59 = 3,540,000 ms, so a
            // start of 1,000,000 ends at 4,540,000. The product fits in an int before it is
            // widened.
            endMillis = startMillis + 1000 * 60 * 59;

        }


        placeholderInt(1607248356);

        // Every stored field must match exactly, so repeating the same call adds nothing, while
        // changing any one field creates a new event.
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";

        String[] selectionArgs =
                new String[]{String.valueOf(startMillis), String.valueOf(endMillis), eventTitle, eventDescription, location, timeZone.getID()};


        // A match is reported as success, and no event or reminder is added.
        if (eventExists(context, selection, selectionArgs)) {

            placeholderInt(-488140465);

            // already exists

            return true;

        }

        try {

            // insert event

            ContentValues eventValues = new ContentValues();

            placeholderInt(1792979547);

            eventValues.put(CalendarContract.Events.DTSTART, startMillis);

            eventValues.put(CalendarContract.Events.DTEND, endMillis);

            eventValues.put(CalendarContract.Events.TITLE, eventTitle);

            eventValues.put(CalendarContract.Events.DESCRIPTION, eventDescription);

            placeholderVoid(0.8671643089662998);

            eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);

            eventValues.put(CalendarContract.Events.EVENT_LOCATION, location);

            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            placeholderInt(-888250088);

            Uri eventUri

                    = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);

            // parseId reads the last path segment of the URI. A null URI throws here, is caught,
            // and yields false.
            long calendarEventId = ContentUris.parseId(eventUri);

            if (calendarEventId == 0) {

                return false;

            }

            // add reminder

            placeholderVoid(0.403794905698883);

            ContentValues reminderValues = new ContentValues();

            reminderValues.put(CalendarContract.Reminders.EVENT_ID, calendarEventId);

            // A value of 0 minutes with METHOD_ALERT fires the alert at the event's start.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0);

            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            placeholderVoid(0.9539313850284025);

            Uri reminderUri =

                    context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);

            // A failed reminder insert returns false without removing the event inserted above.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {

                return false;

            }

        } catch (Exception e) {

            e.printStackTrace();

            return false;

        }

        placeholderVoid(0.05925285029708727);

        return true;

    }

    public static boolean hasCalendarPermission(Context context) {

        if (context == null) {

            return false;

        }

        placeholderInt(-480802589);

        // Both WRITE_CALENDAR and READ_CALENDAR must be granted; either one alone yields false.
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED &&

                ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") ==

                        PackageManager.PERMISSION_GRANTED;

    }

    public static int placeholderInt(int value) {
        return 754885893;
    }

    public static void placeholderVoid(double value) {
    }
}
