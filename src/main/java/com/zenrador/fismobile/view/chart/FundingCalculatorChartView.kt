/*
 * Draws a line chart of two money series, HSA balances and medical costs, over a fixed row of x
 * labels taken from resources, and shades the areas where one curve lies above the other. Callers
 * fill hsaBalanceValues and medCostValues. updateChart then picks a rounded y maximum and lays out
 * the grid and labels from the measured size. It also turns each series into screen points, smooth
 * curves and fill areas, and stores everything as one Chart snapshot. onDraw only paints that
 * snapshot, and onMeasure runs updateChart on every measure pass; the lock keeps the snapshot swap
 * and the painting apart.
 */
package com.zenrador.fismobile.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.chart.Chart
import app.chart.ChartFillsPath
import app.chart.ChartGrid
import app.chart.ChartGridLine
import app.chart.ChartGridText
import app.chart.ChartParameters
import app.chart.ChartValues
import androidx.core.content.ContextCompat
import com.fbas.fismobile.R
import androidx.core.content.res.ResourcesCompat
import java.util.LinkedList
import kotlin.math.ceil
import kotlin.math.roundToInt

class FundingCalculatorChartView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {

    /**
     * Labels along the x axis, one per resource entry; they are spaced evenly across the plot no
     * matter how many values each series holds.
     */
    val xLegend: Array<String>
    /**
     * Series values in x order, spread evenly over the plot width by buildPoints; a change shows
     * only after updateChart runs and the view is invalidated.
     */
    val hsaBalanceValues = LinkedList<Double>()
    val medCostValues = LinkedList<Double>()

    /**
     * Monitor for chartState: updateChart writes it and onDraw reads it while holding this lock.
     */
    val lock = Any()

    /**
     * Stays null until updateChart runs with a positive measured size; while it is null, onDraw
     * paints only the white background.
     */
    var chartState: Chart? = null

    val axisPaint = Paint()
    val yLabelPaint = Paint()
    val xLabelPaint = Paint()
    val savingsNeededPaint = Paint()
    val savingsExcessPaint = Paint()
    val hsaBalancePaint = Paint()
    val medCostsPaint = Paint()

    /**
     * Number of y labels and horizontal grid lines; updateChart and getMaxYChartValue divide by
     * yTickCount - 1, so it must be at least 2, and the default label list has exactly 7 entries
     * to match.
     */
    val yTickCount = 7

    init {
        // get style values for paints from resources
        xLegend = context.resources.getStringArray(R.array.funding_calculator_chart_x_legend)

        yLabelPaint.color = ContextCompat.getColor(context, (R.color.funding_calculator_chart_axis_text))
        yLabelPaint.textSize = context.resources.getDimension(R.dimen.text_chart_y)
        xLabelPaint.color = ContextCompat.getColor(context, (R.color.funding_calculator_chart_axis_text))
        xLabelPaint.textSize = context.resources.getDimension(R.dimen.text_chart_x)
        hsaBalancePaint.color = ContextCompat.getColor(context, (R.color.funding_calculator_chart_hsa_balance))
        hsaBalancePaint.strokeWidth =
            context.resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
        hsaBalancePaint.style = Paint.Style.STROKE
        medCostsPaint.color = ContextCompat.getColor(context, (R.color.funding_calculator_chart_med_costs))
        medCostsPaint.strokeWidth =
            context.resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
        medCostsPaint.style = Paint.Style.STROKE
        axisPaint.color = ContextCompat.getColor(context, (R.color.funding_calculator_chart_axis))
        axisPaint.strokeWidth =
            context.resources.getDimension(R.dimen.funding_calculator_axis_height)

        // toBitmap renders the drawable at its intrinsic size; a missing drawable gives null,
        // which leaves the matching fill paint without a shader.
        val savingsNeededBackground =
            ContextCompat.getDrawable(context, (R.drawable.bg_savings_need))
                ?.let { it.toBitmap() }
        val savingsExcessBackground =
            ContextCompat.getDrawable(context, (R.drawable.bg_savings_excess))
                ?.let { it.toBitmap() }

        applyBitmapShader(
            savingsNeededPaint,
            savingsNeededBackground,
            R.color.funding_calculator_chart_savings_needed
        )
        applyBitmapShader(
            savingsExcessPaint,
            savingsExcessBackground,
            R.color.funding_calculator_chart_savings_excess
        )
    }

    /**
     * Maps a series to screen coordinates: x spreads the indices evenly over chartWidth minus the
     * right legend padding, starting at xZero, and y is measured down from chartHeight, so larger
     * values sit higher. Example: five values and an available range of 400 give x offsets 0, 100,
     * 200, 300 and 400 from xZero. A single value is placed at x = 0.
     */
    fun buildPoints(
        parameters: ChartParameters,
        values: ChartValues,
        source: LinkedList<Double>
    ): ArrayList<Pair<Float, Float>> {
        // A zero maximum is replaced by 1 so the scale below never divides by zero.
        val numberMaxValue = if (values.yMax == 0) 1f else values.yMax.toFloat()
        val scaleY = (parameters.chartHeight / numberMaxValue) + parameters.yZero
        val legendPadding = context.resources.getDimension(R.dimen.funding_calculator_axis_padding_right)
        val xAvailableRange = parameters.chartWidth - legendPadding
        return source.mapIndexed { i, sourceValue ->
            val x = if (source.size == 1) 0f else i * xAvailableRange / (source.size - 1) + parameters.xZero
            val y = parameters.chartHeight - (sourceValue.toFloat() * scaleY)
            Pair(x, y)
        } as ArrayList<Pair<Float, Float>>
    }

    /**
     * Rebuilds the whole chart from the current series and the measured size, and does nothing
     * until width and height are both positive. The paths are built outside the lock and only the
     * final assignment is synchronized, so onDraw never waits on the path building.
     */
    fun updateChart() {
        if (measuredHeight > 0 && measuredWidth > 0) {
            val chartValues = getMaxYChartValue(yTickCount)

            val labels = chartValues.labels

            val axisX = mutableListOf<ChartGridLine>()
            val xLabels = mutableListOf<ChartGridText>()
            val yLabels = mutableListOf<ChartGridText>()
            val measuredWidth = measuredWidth.toFloat()
            val measuredHeight = measuredHeight.toFloat()
            // The widest y label becomes the left gutter, so every label fits before the grid
            // starts.
            val yLabelsWidth = labels.associateWith { label -> yLabelPaint.measureText(label) }

            val yLabelPadding = yLabelsWidth.values.maxOrNull() ?: 0f
            val xAxisLeftPadding = resources.getDimension(R.dimen.funding_calculator_chart_text_padding) + yLabelPadding
            val xAxisTopPadding = context.resources.getDimension(R.dimen.funding_calculator_axis_padding_left)
            val xAxisStopX = measuredWidth - axisPaint.strokeWidth - xAxisLeftPadding
            val xTextBounds = Rect()
            // The bounds of one capital letter stand in for the height of all x labels.
            xLabelPaint.getTextBounds("X", 0, 1, xTextBounds)
            val xLabelHeight = xTextBounds.height()
            // Plot baseline: the axis stroke, the legend padding and the x label height are
            // reserved at the bottom of the view.
            val xLabelsBaseY =
                measuredHeight -
                    axisPaint.strokeWidth -
                    context.resources.getDimension(R.dimen.funding_calculator_chart_x_legend_padding) -
                    xLabelHeight

            val yAxisLeftPadding = xAxisTopPadding + xAxisLeftPadding
            // Vertical y axis, from the top of the view down to the plot baseline.
            axisX.add(ChartGridLine(yAxisLeftPadding, 0f, yAxisLeftPadding, xLabelsBaseY))

            // Example: a baseline at 600 px, a top padding of 24 px and 7 ticks give (600 - 24) /
            // 6 = 96 px between lines, with label 0 on the baseline and the last label at 24 px.
            val yBottomLinesIntervalHeight = (xLabelsBaseY - xAxisTopPadding) / (yTickCount - 1)
            for (labelIndex in 0 until yTickCount) {
                val label = labels[labelIndex]
                val line_y = xLabelsBaseY - labelIndex * yBottomLinesIntervalHeight
                val yTextMarkerBounds = Rect()
                yLabelPaint.getTextBounds(label, 0, label.length, yTextMarkerBounds)
                // Each label is right-aligned against the widest label width, and the half-height
                // offset centres the text on its grid line.
                yLabels.add(
                    ChartGridText(
                        label,
                        yLabelPadding - yTextMarkerBounds.width(),
                        yTextMarkerBounds.height() / 2 + line_y)
                )

                axisX.add(ChartGridLine(xAxisLeftPadding, line_y, measuredWidth, line_y))
            }

            val xLabelsIntervalWidth = (measuredWidth - yAxisLeftPadding) / (xLegend.size - 1)
            val xLabelsBaseYCoordinate = xLabelsBaseY + xLabelHeight / 2 +
                    context.resources.getDimension(R.dimen.funding_calculator_chart_x_legend_padding)

            // The first label is left-aligned to the y axis, the last is right-aligned to the view
            // edge minus the top padding, and the rest are centred on evenly spaced positions
            // between them.
            for (i in xLegend.indices) {
                xLabels.add(
                    ChartGridText(
                        xLegend[i],
                        when (i) {
                            0 -> yAxisLeftPadding
                            xLegend.lastIndex -> measuredWidth - xLabelPaint.measureText(xLegend[i]) - xAxisTopPadding
                            else -> i * xLabelsIntervalWidth  + yAxisLeftPadding - xLabelPaint.measureText(xLegend[i]) / 2
                        },
                        xLabelsBaseYCoordinate
                    )
                )
            }

            val grid =
                ChartGrid(axisX, xLabels, yLabels)
            val chartParameters =
                ChartParameters(yAxisLeftPadding, xLabelsBaseY, xAxisStopX, grid)

            // 3. Build HSA balances points
            val balancePoints = buildPoints(chartParameters, chartValues, hsaBalanceValues)

            // 4. Build Medical costs points
            val costsPoints = buildPoints(chartParameters, chartValues, medCostValues)

            // 5. Build balance Path
            val balancePath = buildSmoothPath(balancePoints)

            // 6. Build costs Path
            val costsPath = buildSmoothPath(costsPoints)

            // 7 Build background path for balance
            val balanceFillPath = buildFillPath(chartParameters, balancePath, balancePoints)

            // 8. Build background path for costs
            val costFilledPath = buildFillPath(chartParameters, costsPath, costsPoints)

            // Area under the balance curve that is not under the costs curve, which is where the
            // balance line sits higher on screen than the costs line.
            val savingsBackgroundPath = Path()
            savingsBackgroundPath.addPath(balanceFillPath)
            savingsBackgroundPath.op(costFilledPath, Path.Op.DIFFERENCE)

            // The reverse: area under the costs curve that the balance fill does not cover.
            val excessBackgroundPath = Path()
            excessBackgroundPath.addPath(costFilledPath)
            excessBackgroundPath.op(balanceFillPath, Path.Op.DIFFERENCE)

            val chartFills = ChartFillsPath(savingsBackgroundPath, excessBackgroundPath)

            // The finished snapshot is published in a single assignment.
            synchronized(lock) {
                chartState =
                    Chart(grid, chartFills, balancePath, costsPath)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Nothing is drawn for a null canvas.
        canvas ?: return
        // Holding the lock keeps updateChart from replacing chartState during a frame.
        synchronized(lock) {
            canvas.drawColor(Color.WHITE) // Background color

            val chart = chartState

            if (chart != null) {
                val chartGrid = chart.grid

                // draw grid
                chartGrid.lines.forEach { line: ChartGridLine ->
                    canvas.drawLine(
                        line.startX,
                        line.startY,
                        line.stopX,
                        line.stopY,
                        axisPaint
                    )
                }

                // draw x-legend
                chartGrid.legendX.forEach {
                    canvas.drawText(it.text, it.x, it.y, xLabelPaint)
                }

                // draw y-legend
                chartGrid.legendY.forEach {
                    canvas.drawText(it.text, it.x, it.y, yLabelPaint)
                }

                // Fills are painted after the grid and labels and before both curves, so the
                // curves stay visible over the shading; the balance line is drawn last and covers
                // the costs line where the two cross.
                canvas.drawPath(chart.fillPath.savingsExcessBackground, savingsExcessPaint)
                canvas.drawPath(chart.fillPath.savingsNeedBackground, savingsNeededPaint)

                canvas.drawPath(chart.costsPath, medCostsPaint)
                canvas.drawPath(chart.hsaPath, hsaBalancePaint)
            }
        }
    }

    /**
     * Tiles the bitmap across whatever path the paint fills and multiplies it by the tint colour
     * resource, so the pattern takes on the tint's hue. With a null bitmap the paint keeps its
     * default settings.
     */
    fun applyBitmapShader(paint: Paint, bitmap: Bitmap?, tintColor: Int) {
        if (bitmap != null) {
            paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            paint.colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(
                    context.resources,
                    tintColor,
                    context.theme
                ), PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * All geometry depends on the measured size, so the chart is rebuilt on each measure pass and
     * a redraw is requested.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateChart()
        invalidate()
    }

    /**
     * Scales the largest value of both series into 0 to 10 by a power of ten, rounds it up to
     * tenths, then raises it until yTickCount - 1 integer steps come out even. Example: 4321 gives
     * base 1000 and ceil(43.21) = 44; 440 / 6 = 73 is not a multiple of 25, but 450 / 6 = 75 is,
     * so the maximum becomes 4500 with steps of 750.
     */
    private fun getMaxYChartValue(yTickCount: Int): ChartValues {
        val source = medCostValues + hsaBalanceValues
        // Empty or all-zero data falls back to a fixed 0 to 600 scale, so the y axis is labelled
        // before any values exist.
        val shouldReturnDefaultValues = source.isEmpty() || source.all { it == 0.0 }

        return if (shouldReturnDefaultValues) {
            val defaultYaxis = listOf("$0", "$100", "$200", "$300", "$400", "$500", "$600")
            ChartValues(600, defaultYaxis)
        } else {
            // maxByOrNull returns the largest original element, not its ceiling.
            val maxValue = source.maxByOrNull { ceil(it) } ?: 0.0
            var base = 1

            while (maxValue / base > 10) {
                base *= 10
            }
            var maxYValue = ceil(maxValue / base * 10).roundToInt()

            // round up until every tick step is a multiple of 2.5 units of the scale
            while (maxYValue * 10 / (yTickCount - 1) % 25 != 0) {
                maxYValue++
            }

            // Undoes the tenths scaling in integer arithmetic; in the example, 1000 * 45 / 10 =
            // 4500.
            maxYValue = base * maxYValue / 10
            val axisTickValue = maxYValue / (yTickCount - 1)
            // One label per tick, from 0 up to the maximum, formatted with the currency string
            // resource.
            val labels = LinkedList<String>().apply {
                repeat(yTickCount) { index ->
                    add(context.getString(R.string.currency_full_format, (index * axisTickValue).toDouble()))
                }
            }
            ChartValues(maxYValue, labels)
        }
    }

    companion object {

        // cubic segments whose control points follow the neighbouring points
        fun buildSmoothPath(points: ArrayList<Pair<Float, Float>>): Path {
            // The first control point of each segment leaves the previous point along the
            // direction from the point two back to the current one. The second enters the current
            // point along the direction from the previous point to the next, each scaled by tan,
            // and missing neighbours at the ends fall back to the nearest point. Example: (0,100),
            // (100,50), (200,80) give the first segment controls (5,97.5) and (90,51). One point
            // yields only a moveTo, and none yields an empty path.
            val costsPath = Path()
            points.forEachIndexed { i, point ->
                if (i == 0) {
                    costsPath.moveTo(point.first, point.second)
                } else {
                    val nextPoint = if (i < points.size - 1) {
                        points[i + 1]
                    } else {
                        point
                    }

                    val previousNeighbor = points[i - 1]

                    val secondPreviousNeighbor = if (i < 2) {
                        previousNeighbor
                    } else {
                        points[i - 2]
                    }

                    val tan = 0.05f
                    val deltaX = (point.first - secondPreviousNeighbor.first) * tan
                    val deltaY = (point.second - secondPreviousNeighbor.second) * tan
                    val nextDeltaX = (nextPoint.first - previousNeighbor.first) * tan
                    val nextDeltaY = (nextPoint.second - previousNeighbor.second) * tan

                    costsPath.cubicTo(
                        previousNeighbor.first + deltaX,
                        previousNeighbor.second + deltaY,
                        point.first - nextDeltaX,
                        point.second - nextDeltaY,
                        point.first,
                        point.second
                    )
                }
            }
            return costsPath
        }

        /**
         * Copies the curve and adds a second contour that drops from the last point to the yZero
         * line, runs back to xZero and rises to the first point; this gives the area between curve
         * and baseline that updateChart subtracts from the other series' area. An empty point list
         * returns only the copied curve.
         */
        fun buildFillPath(
            parameters: ChartParameters,
            chartPath: Path,
            balancePoints: ArrayList<Pair<Float, Float>>
        ): Path {
            val balanceFillPath = Path()
            balanceFillPath.addPath(chartPath)

            val firstBalancePoint = balancePoints.firstOrNull()
            val lastBalancePoint = balancePoints.lastOrNull()

            if (firstBalancePoint != null && lastBalancePoint != null) {
                balanceFillPath.moveTo(lastBalancePoint.first, lastBalancePoint.second)
                balanceFillPath.lineTo(lastBalancePoint.first, parameters.yZero)
                balanceFillPath.lineTo(parameters.xZero, parameters.yZero)
                balanceFillPath.lineTo(firstBalancePoint.first, firstBalancePoint.second)
            }
            return balanceFillPath
        }
    }
}
