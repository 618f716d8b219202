/*
 * Draws a horizontal timeline: a filled bar across the padded width, with each non-null date label
 * drawn as a coloured vertical line, a bold date text and a regular name text. Each line's x
 * position is its date's fraction of the span between the earliest and latest labels. onMeasure
 * must run before onDraw, because it sets chartTop and chartBottom from the padding, label line
 * heights and baseHeight, and drawing reads them. onDraw builds a TimelineDrawer over all labels
 * for the time scale. It then draws the today, end, spend and submit labels downward from the
 * bar's top, and the base and start labels upward from its bottom. Within each group the drawer
 * measures each text pair and moves it sideways past its predecessor or down below boxes already
 * drawn. It then paints a white outline under black text.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import account.ui.GraphDate
import account.ui.TextCanvasData
import account.ui.TextCanvasDataPair
import account.ui.TextCanvasDataPairComparator
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.parallel.DateUtils
import com.fbas.fismobile.R
import java.util.ArrayList
import java.util.Date
import kotlin.math.roundToInt

class TimelineView(
        context: Context,
        attrs: AttributeSet?
) : View(context, attrs, 0, 0) {

    /**
     * Pixel rows of the bar's top and bottom edges, set in onMeasure and read when placing label
     * lines and text; both stay 0 until a measure pass has run.
     */
    var chartTop: Int = 0
    var chartBottom: Int = 0

    /**
     * Each label is optional; only non-null ones are drawn and count toward the time span.
     * Assigning one does not by itself request layout or a redraw.
     */
    var endLabel: GraphDate? = null
    var spendLabel: GraphDate? = null
    var todayLabel: GraphDate? = null
    var submitLabel: GraphDate? = null
    var baseLabel: GraphDate? = null
    var startLabel: GraphDate? = null

    /**
     * Pixel gap added to the right edge of a neighbouring label's box before the overlap checks in
     * drawLabels.
     */
    private val labelGap = 20

    private val textMargin = resources.getDimensionPixelSize(R.dimen.timeline_text_margin)
    private val lineMargin = resources.getDimensionPixelSize(R.dimen.timeline_line_margin)
    val todayMargin = resources.getDimensionPixelSize(R.dimen.timeline_today_margin)
    private val lineWidth = resources.getDimensionPixelSize(R.dimen.timeline_line_width)
    val todayWidth = resources.getDimensionPixelSize(R.dimen.timeline_today_width)
    private val baseHeight = resources.getDimensionPixelSize(R.dimen.timeline_base_height)
    val startEndHeight = resources.getDimensionPixelSize(R.dimen.timeline_start_end_height)
    val lastDaySpendHeight = resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_spend_height)
    val lastDaySubmitClaimHeight = resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_submit_claim_height)
    val todayHeight = resources.getDimensionPixelSize(R.dimen.timeline_today_height)

    private val basePaint = createFillPaint(R.color.timeline_base)
    val bluePaint = createFillPaint(R.color.timeline_blue)
    val yellowPaint = createFillPaint(R.color.timeline_yellow)
    val greenPaint = createFillPaint(R.color.timeline_green)
    val blackPaint = createFillPaint(R.color.black)
    val redPaint = createFillPaint(R.color.timeline_red)

    /**
     * The bold paint measures and draws date strings, the regular one names; each stroke twin
     * draws a white outline of the same size and typeface beneath its text.
     */
    private val boldTextPaint = createTextPaint(R.dimen.text_size_smaller, true)
    private val boldStrokePaint =  createStrokePaint(boldTextPaint)
    private val regularTextPaint = createTextPaint(R.dimen.text_size_small, false)
    private val regularStrokePaint = createStrokePaint(regularTextPaint)

    /**
     * TO_BOT lines start just above the bar's top and run down; TO_TOP lines end just below the
     * bar's bottom and run up.
     */
    enum class Direction { TO_TOP, TO_BOT }
    enum class LabelSide { LEFT, RIGHT }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // All six labels set the time scale even though they are drawn in two groups; the drawer's
        // !! calls need this list non-empty, which the check below ensures.
        val labels = arrayOf(todayLabel, endLabel, spendLabel, startLabel, submitLabel, baseLabel).filterNotNullTo(ArrayList<GraphDate>())

        if (labels.isNotEmpty()) {
            TimelineDrawer(canvas, labels).run {
                val chartRect = Rect(paddingLeft, chartTop, measuredWidth - paddingRight, chartBottom)
                canvas.drawRect(chartRect, basePaint)

                val upperLabels = arrayOf(todayLabel, endLabel, spendLabel, submitLabel).filterNotNullTo(ArrayList<GraphDate>())
                val bottomLabels = arrayOf(baseLabel, startLabel).filterNotNullTo(ArrayList<GraphDate>())

                drawLabels(upperLabels, Direction.TO_BOT)
                drawLabels(bottomLabels, Direction.TO_TOP)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Room above the bar for the upward lines, where lineHeight and lineMargin come from the
        // first non-null base or start label: with lineHeight 100, lineMargin 10 and baseHeight 20
        // this is 70 px, and the second label of the group is ignored.
        val topPadding = arrayOf(baseLabel, startLabel).filterNotNullTo(ArrayList<GraphDate>())
                .firstOrNull()
                ?.run { lineHeight - lineMargin - baseHeight }
                ?: 0

        // Room below the bar for the downward group, taken the same way from its first non-null
        // label.
        val bottomPadding = arrayOf(endLabel, spendLabel, todayLabel, submitLabel).filterNotNullTo(ArrayList<GraphDate>())
                .firstOrNull()
                ?.run { lineHeight - lineMargin - baseHeight }
                ?: 0

        chartTop = paddingTop + topPadding
        chartBottom = paddingTop + topPadding + baseHeight

        val desiredHeight = paddingTop + topPadding + baseHeight + bottomPadding + paddingBottom
        // The height adds chart_additional_padding, rounded to whole pixels, after the label room
        // and padding.
        setMeasuredDimension(widthMeasureSpec, desiredHeight + resources.getDimension(R.dimen.chart_additional_padding).roundToInt())
    }

    private fun createFillPaint(@ColorRes color: Int): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        setColor(ContextCompat.getColor(context, color))
    }

    /**
     * Copies size, alignment and typeface from the given text paint so the white outline traces
     * the same glyphs; drawLabels later resets textAlign on both paints for each label.
     */
    private fun createStrokePaint(paint: Paint): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelSize(R.dimen.timeline_stroke_width).toFloat()
        textSize = paint.textSize
        setColor(ContextCompat.getColor(context, R.color.white))
        textAlign = paint.textAlign
        typeface = paint.typeface
    }

    /**
     * Right alignment is only the starting value; drawLabels sets the alignment again before every
     * drawText.
     */
    private fun createTextPaint(@DimenRes textSizeSrc: Int, isBold: Boolean): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimensionPixelOffset(textSizeSrc).toFloat()
        color = ContextCompat.getColor(context, R.color.black)
        textAlign = Paint.Align.RIGHT
        typeface = if (isBold) Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_bold), Typeface.BOLD)
                else Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_regular), Typeface.NORMAL)
    }

    /**
     * Measures the formatted date with the bold paint and the name with the regular paint up
     * front, because drawLabels stacks the two texts using these heights; lineWidth and lineMargin
     * default to the view's dimensions.
     */
    fun buildLabel(date: Date, name: String, linePaint: Paint, lineHeight: Int, lineWidth: Int = this.lineWidth, lineMargin: Int = this.lineMargin): GraphDate {
        val dateString = DateUtils.formatLongDate(date)
        val dateRect = Rect()
        boldTextPaint.getTextBounds(dateString, 0, dateString.length, dateRect)
        val nameRect = Rect()
        regularTextPaint.getTextBounds(name, 0, name.length, nameRect)

        return  GraphDate(date, dateString, name, dateRect, nameRect, linePaint, lineHeight, lineWidth, lineMargin)
    }

    /** A label line for the date, named and painted as given, of the default width and margin. */
    fun createLabelFor(date: Date, name: String, linePaint: Paint, lineHeight: Int): GraphDate =
        buildLabel(date, name, linePaint, lineHeight)

    /**
     * Holds the time scale for one onDraw pass: earliest is the label with the smallest timestamp
     * and span the milliseconds up to the latest, both taken from the list passed in, which must
     * not be empty.
     */
    inner class TimelineDrawer(private val canvas: Canvas, labels: ArrayList<GraphDate>) {

        private val earliest = labels.minByOrNull { it.date.time }!!
        // With a single label, or all on one date, span is 0; the position below then divides 0.0
        // by 0, giving NaN, which toInt turns into 0, and the side test picks RIGHT.
        private val span = labels.maxByOrNull { it.date.time }!!.date.time - earliest.date.time

        fun drawLabels(labels: ArrayList<GraphDate>, direction: Direction) {
            val sizedList = labels.map {
                // Labels in the later half of the span put their text on the left of the line
                val itSide = if (it.date.time - earliest.date.time > (span) / 2) LabelSide.LEFT else LabelSide.RIGHT

                // x offset from paddingLeft in proportion to time: with 1000 px usable after
                // subtracting the line width, a label a quarter into the span sits at 250, so the
                // latest label's line ends at the right padding.
                val itPosition = ((it.date.time - earliest.date.time).toDouble() / span * (measuredWidth - paddingLeft - paddingRight - it.lineWidth)).toInt()

                // TO_TOP lines end lineMargin below the bar's bottom and reach lineHeight up;
                // TO_BOT lines start lineMargin above the bar's top and reach lineHeight down.
                val top = when (direction) {
                    Direction.TO_TOP -> chartBottom - it.lineHeight + it.lineMargin
                    Direction.TO_BOT -> chartTop - it.lineMargin
                }
                val bottom = when (direction) {
                    Direction.TO_TOP -> chartBottom + it.lineMargin
                    Direction.TO_BOT -> chartTop - it.lineMargin + it.lineHeight
                }

                val lineBounds = Rect(paddingLeft + itPosition, top, paddingLeft + itPosition + it.lineWidth, bottom)
                canvas.drawRect(lineBounds, it.paint)

                // RIGHT text starts textMargin past the line's right edge; LEFT text ends
                // textMargin before its left edge, which matches the paint alignment set when
                // drawing.
                val textX = when (itSide) {
                    LabelSide.RIGHT -> paddingLeft + itPosition + it.lineWidth + textMargin
                    LabelSide.LEFT -> paddingLeft + itPosition - textMargin
                }.toFloat()

                // Baselines put the date above the name: going up, the name's baseline is two
                // textMargins plus the name height below the date's; going down, the name sits on
                // the line's far end and the date the date height plus textMargin above it.
                val dateY = when(direction) {
                    Direction.TO_TOP -> chartBottom - it.lineHeight + it.lineMargin + it.dateBounds.height() - textMargin
                    Direction.TO_BOT -> chartTop - it.lineMargin + it.lineHeight - (it.dateBounds.height()) - textMargin
                }.toFloat()

                val nameY = when(direction) {
                    Direction.TO_TOP -> chartBottom - it.lineHeight + it.lineMargin + it.dateBounds.height() + textMargin + it.nameBounds.height()
                    Direction.TO_BOT -> chartTop - it.lineMargin + it.lineHeight
                }.toFloat()

                TextCanvasDataPair(
                        TextCanvasData(it.dateString, textX, dateY, itSide, boldTextPaint, boldStrokePaint),
                        TextCanvasData(it.name, textX, nameY, itSide, regularTextPaint, regularStrokePaint)
                )
            }.sortedWith(TextCanvasDataPairComparator<TextCanvasDataPair>())

            // Boxes of labels already drawn in this group; each label's box, moved or not, is
            // added after it is drawn, so only earlier labels in sorted order push later ones
            // down.
            val occupied = arrayListOf<Rect>()

            for (labelIndex in sizedList.indices) {
                val it = sizedList[labelIndex]
                val itBoundsDate = measureBounds(it)
                val itBoundsName = measureBounds(it)

                // Neighbour boxes come from the sorted order as first measured, before any moves,
                // widened by labelGap on the right.
                val next = sizedList.getOrNull(labelIndex + 1)?.let {
                    measureBounds(it).apply { right += labelGap }
                }

                val prev = sizedList.getOrNull(labelIndex - 1)?.let {
                    measureBounds(it).apply { right += labelGap }
                }

                // True leads to a sideways shift and false to the downward push below. With both
                // neighbours, a label spanning 100–200 whose previous box ends at 130 is offset to
                // 230, so the result is true only if the next box starts after 230 and ends inside
                // the view width; a label with only a previous neighbour always takes the downward
                // path.
                val hasBlockingNeighbours = when {
                    prev == null && next == null -> false
                    prev == null && next != null -> next.left > itBoundsName.right && next.right < measuredWidth
                    prev != null && next == null -> false
                    else -> {
                        val horizontalOffset = itBoundsName.right + ((prev!!.right - itBoundsName.left).takeUnless { it < 0 } ?: 0)
                        next!!.left > horizontalOffset && next.right < measuredWidth
                    }
                }

                val updatedIt = if (!hasBlockingNeighbours) {
                    // Move the label down until it no longer overlaps an already drawn one
                    while (occupied.any { Rect.intersects(it, itBoundsName) }) {
                        val neighbour = occupied.firstOrNull { Rect.intersects(it, itBoundsName) }
                        neighbour?.let {
                            val delta = Math.abs(it.bottom - itBoundsName.top)
                            itBoundsName.apply {
                                this.top += delta
                                this.bottom += delta
                            }
                        }
                    }

                    // itBoundsDate keeps the measured top, so this is how far the loop moved the
                    // box; both texts get the same shift, which is never upward.
                    val dateShiftY = 0.coerceAtLeast(itBoundsName.top - itBoundsDate.top)

                    val dataDate = TextCanvasData.copy(
                            it.date, 0f, it.date.labelY + dateShiftY, 59
                    )
                    val dataName = TextCanvasData.copy(
                            it.label, 0f, it.label.labelY + dateShiftY, 59
                    )
                    dataDate to dataName
                } else {
                    // The shift is added to the current x, so this moves the text by the size of
                    // the overlap with the previous label.
                    val shiftX = if (prev != null && next != null) {
                        ((prev.right - itBoundsName.left).takeUnless { it < 0 } ?: 0)
                    } else 0

                    val dataDate = TextCanvasData.copy(
                            it.date, it.date.labelX + shiftX, 0f, 61
                    )
                    val dataName = TextCanvasData.copy(
                            it.label, it.label.labelX + shiftX, 0f, 61
                    )
                    dataDate to dataName
                }


                // Each text is drawn twice, outline first and fill second, so the white stroke
                // stays behind the black glyphs; RIGHT labels grow rightward from x and LEFT ones
                // end at x.
                arrayOf(updatedIt.first, updatedIt.second).forEach { textCanvasData ->
                    val paints = listOf(
                            textCanvasData.paintStroke,
                            textCanvasData.paintText
                    )
                    paints.forEach { paint ->
                        paint.textAlign = when (textCanvasData.labelPosition) {
                            LabelSide.RIGHT -> Paint.Align.LEFT
                            LabelSide.LEFT -> Paint.Align.RIGHT
                        }
                        canvas.drawText(textCanvasData.text, textCanvasData.labelX, textCanvasData.labelY, paint)
                    }
                }

                occupied.add(itBoundsName)
            }
        }

        // Returns one box for a text pair, anchored at the smaller x and smaller y of its two
        // texts, uniting fill and outline bounds so the stroke width is included; the name's width
        // never widens the box.
        private fun measureBounds(textCanvasDataPair: TextCanvasDataPair): Rect {
            val textCanvasDataDate = textCanvasDataPair.date; val textCanvasDataLabel = textCanvasDataPair.label
            val paint1 = textCanvasDataDate.paintText
            val paint2 = textCanvasDataLabel.paintText

            val left = Math.min(textCanvasDataDate.labelX, textCanvasDataLabel.labelX).roundToInt()
            val top = Math.min(textCanvasDataDate.labelY, textCanvasDataLabel.labelY).roundToInt()

            var rect1 = Rect()
            paint1.getTextBounds(textCanvasDataDate.text, 0, textCanvasDataDate.text.length, rect1).also {
                rect1.offsetRect(left, top)
            }
            val rectStrokeDate = Rect()
            textCanvasDataDate.paintStroke.getTextBounds(textCanvasDataDate.text, 0, textCanvasDataDate.text.length, rectStrokeDate).also {
                rectStrokeDate.offsetRect(left, top)
            }

            rect1.union(rectStrokeDate)

            var rect2 = Rect()
            paint2.getTextBounds(textCanvasDataLabel.text, 0, textCanvasDataLabel.text.length, rect2).also {
                rect2.offsetRect(left, top)
            }
            val rectStrokeLabel = Rect()
            textCanvasDataLabel.paintStroke.getTextBounds(textCanvasDataLabel.text, 0, textCanvasDataLabel.text.length, rectStrokeLabel).also {
                rectStrokeLabel.offsetRect(left, top)
            }

            rect2.union(rectStrokeLabel)

            // Date bounds stretched by the height of the name bounds
            val complete = Rect(rect1).apply { bottom += rect2.bottom - rect2.top }
            return complete
        }

        // Moves a rect whose top lies above zero down to zero before offsetting it
        private fun Rect.offsetRect(offsetX: Int, offsetY: Int) {
            // getTextBounds reports the rect relative to the baseline, so its top is usually
            // negative: bounds from -30 to 5 become 0 to 35 before the offset, which puts the
            // box's top on the anchor y.
            top.takeIf { it < 0 }?.also {
                bottom += Math.abs(it)
                top = 0
            }
            left += offsetX
            right += offsetX
            top += offsetY
            bottom += offsetY
        }
    }
}
