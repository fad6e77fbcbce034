package app.util2

// Rest of AppUtilsKt that reaches MainActivity and ClockCatalog: these two functions move into AppUtils.kt
// (and this file goes) once MainActivity and ClockCatalog build; until then the file stays on the excluded list.
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.activities.MainActivity
import java.util.Calendar

fun loadImageInto(fragment: Fragment, model: Any?, imageView: ImageView) {
    Glide.with(imageView)
        .load(model)
        .transition(DrawableTransitionOptions.withCrossFade(300))
        .placeholder(ClockCatalog.createCrossFade())
        .into(imageView)
}

fun updateCalendarWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
    val views = RemoteViews(context.packageName, R.layout.widget_calendar)

    // 1. Get Month Details
    val calendar = Calendar.getInstance()
    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    // DAY_OF_WEEK runs 1 (Sunday) to 7, so dayOfWeek is 0 to 6. A month starting on Wednesday
    // gives 3 here, which adds 2 blank cells below.
    var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
    if (dayOfWeek < 0) dayOfWeek += 7

    // 2. Prepare Calendar Data
    val monthDays = mutableListOf<String>()
    // Blank strings pad the start of the grid. They are skipped when the highlighted day is
    // counted further down.
    for (i in 1 until dayOfWeek) monthDays.add("")
    for (day in 1..daysInMonth) monthDays.add(day.toString())

    // 3. Set Days in the Widget
    for (i in monthDays.indices) {
        // Cells are looked up by resource name, so the layout must define day_1 onward. A missing
        // name resolves to id 0.
        val dayId = context.resources.getIdentifier("day_${i + 1}", "id", context.packageName)
        views.setTextViewText(dayId, monthDays[i])
    }

    // 4. Handle 6 Rows of Days (if necessary)
    if (monthDays.size > 35) {
        views.setViewVisibility(R.id.row_6, View.VISIBLE)
        for (i in 0..6) {
            val index = 35 + i
            if (index < monthDays.size) {
                val dayId = context.resources.getIdentifier("day_${i + 36}", "id", context.packageName)
                views.setTextViewText(dayId, monthDays[index])
            }
        }
    }

    // 5. Highlight Current Day
    val highlightDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    var dayCount = 0
    var highlightIndex = 0
    for (i in monthDays.indices) {
        if (monthDays[i].isNotEmpty()) {
            dayCount++
            if (dayCount == highlightDay) {
                // This is a 1-based cell number matching img1, img2 and so on. With 2 blank cells
                // and today being the 10th, it is 12. If no day matches, it stays 0.
                highlightIndex = i + 1
                break
            }
        }
    }

    val imageId = context.resources.getIdentifier("img$highlightIndex", "id", context.packageName)
    views.setInt(imageId, "setBackgroundResource", R.drawable.green_drop)

    // 6. Set PendingIntent to Open MainActivity
    val intent = Intent(context, MainActivity::class.java)
    // An explicit mutability flag is required for PendingIntents on Android 12 and later. Request
    // code 0 means every widget shares the same PendingIntent.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.logo, pendingIntent)

    // 7. Update Widget
    appWidgetManager.updateAppWidget(widgetId, views)
}
