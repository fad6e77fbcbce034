/*
 * Advances per-frame state for a family of custom views from one ValueAnimator update callback,
 * picking the routine by the integer kind. Kinds 3 and 4 copy the animator's value into a progress
 * bar or an orbit angle, and kind 5 scrolls a shader offset by play time. Kinds 6, 7, 8 and 10
 * move every live edge segment and corner arc by elapsed milliseconds times a speed, fade them and
 * remove them through iterators, then spawn new ones after a random delay. Kind 9 and the fallback
 * bounce group offsets and lengths on wall-clock time. Every branch except kind 3 ends in
 * invalidate() unless it returned early on a first frame.
 */
package ripple.animation

import android.animation.ValueAnimator
import app.graphics.ArcSegment
import app.graphics.ArcSegmentAlt
import app.graphics.ArcSegmentCopy
import app.graphics.GradientPathSegment
import app.graphics.GradientSegment
import app.graphics.GradientSegmentAlt
import app.graphics.GradientYSegment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmOnboardingSetupFragment
import com.talnoren.customizableclocks.customviews.AOD.OrbitalClockView.ElectronOrbitClockView
import com.talnoren.customizableclocks.edgelightening.cutomviews.gradientviews.GradientBorderView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.BorderRippleView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.CornerOutRippleView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.FireDanceRippleView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.HorizontalFlatRippleLinesView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.MirrorRainView
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.VerticalRippleLinesView
import ripple.RippleMode
import kotlin.random.Random

/**
 * Drives one of several views from a shared animator (kinds 3-11: the alarm onboarding progress, the AOD
 * orbit clock and the edge light views; the published build's kinds 0-2 were library animator lambdas R8
 * merged in here, which no app code builds). kind picks both the cast type of target and
 * the update routine, so a kind paired with the wrong target type throws ClassCastException on the
 * first frame.
 */
class RippleAnimationUpdater(
  val target: Any,
  val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

  /**
   * Runs once per animator frame. Any kind outside 3 through 10, including 0 to 2, falls to the
   * else branch and is treated as a VerticalRippleLinesView.
   */
  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (kind) {
      3 -> {
        // A bare cast statement: it throws ClassCastException if target is some other type, and
        // otherwise smart-casts the val target for the rest of this branch. The same idiom opens
        // every branch and both helpers.
        target as AlarmOnboardingSetupFragment
        // animatedValue is read as an Int, so the animator for this kind must be built with ofInt;
        // a float animator throws here. No invalidate() follows, since setProgress updates the
        // indicator itself.
        val progress = (animation as ValueAnimator).animatedValue as Int
        (target.binding!!.h as LinearProgressIndicator).setProgress(progress)
      }
      4 -> {
        target as ElectronOrbitClockView
        // Here the value must be a Float (ofFloat). The angle is replaced rather than accumulated,
        // so the animator's start and end values define the whole sweep, and its repeat mode
        // decides whether the angle wraps or reverses.
        target.angle = (animation as ValueAnimator).animatedValue as Float
        target.invalidate()
      }
      5 -> {
        target as GradientBorderView
        // Multiplication binds first, so this is (strokeInset * playTime) % (width * 2f):
        // strokeInset acts as units per millisecond, and the offset wraps every two widths.
        // Example: strokeInset 2, width 500 and play time 1600 ms give 3200 % 1000 = 200.
        target.shaderOffset =
          target.strokeInset * animation.currentPlayTime % (target.width * 2f)
        target.invalidate()
      }
      6 -> updateBorderRipple(animation)
      7 -> updateCornerOutRipple(animation)
      8 -> {
        target as FireDanceRippleView
        // Play time in milliseconds since the animator started; every timestamp this branch stores
        // on the view is a play time, not a wall-clock time.
        val now: Long = animation.currentPlayTime
        // A stored time of 0 marks 'no previous frame': the first frame only records the time and
        // returns without moving or redrawing. If that frame's play time is itself 0, the sentinel
        // survives and the next frame is skipped the same way.
        if (target.elapsedTime == 0L) {
          target.elapsedTime = now
          return
        }
        // Milliseconds since the previous frame, as a Float. Every position and angle below
        // changes by a rate times this delta, so speeds are per millisecond and motion does not
        // depend on frame rate.
        val deltaTime = (now - target.elapsedTime).toFloat()
        target.elapsedTime = now

        val rect = target.bounds
        // maxDistance is the distance over which fadesEarly segments fade out. It also scales arc
        // speed, so a corner turn lasts as long as a straight run of that length.
        val edgeLength = target.maxDistance

        // Corner arcs move in both directions
        val arcsTL = target.topLeftArcs
        // Removal goes through the iterator so expired arcs can be dropped mid-traversal; removing
        // from a standard collection inside a for-each over it throws
        // ConcurrentModificationException.
        val it1 = arcsTL.iterator()
        while (it1.hasNext()) {
          val arc = it1.next()
          // Top-left arcs turn from 180° toward 270°. The step is speed * 90 / edgeLength * delta,
          // so a quarter turn takes edgeLength / speed ms. Example: speed 0.5, edgeLength 300 and
          // delta 16 give 2.4° per frame and a 600 ms quarter turn, the same time a straight
          // segment needs to cover 300 at 0.5.
          arc.startAngle += target.speed * 90f / edgeLength * deltaTime
          val dist = arc.startAngle - 180f
          // dist is how far the start has travelled from 180°; endDist is the gap between the
          // arc's far end (startAngle + sweepAngle) and 270°.
          val endDist = 270f - arc.sweepAngle - arc.startAngle
          // fadesEarly arcs fade linearly over the whole quarter (at dist 45°, alpha is 0.5) and
          // are removed once alpha reaches 0. Other arcs keep whatever alpha they hold until their
          // far end is within 30° of the limit, fade over those 30° (endDist 15° gives 0.5), and
          // are removed only when startAngle passes 270°.
          if (arc.fadesEarly) {
            arc.alpha = 1f - (dist / 90f).coerceIn(0f, 1f)
            if (arc.alpha <= 0f) it1.remove()
          } else {
            if (endDist <= 30f) arc.alpha = (endDist / 30f).coerceIn(0f, 1f)
            if (arc.startAngle > 270f) it1.remove()
          }
        }

        val arcsTR = target.topRightArcs
        val it2 = arcsTR.iterator()
        while (it2.hasNext()) {
          val arc = it2.next()
          // Top-right arcs turn the other way, from 360° down toward 270°. dist is measured back
          // from 360°, endDist runs from the far end down to 270°, and removal happens once
          // startAngle drops below 270°.
          arc.startAngle -= target.speed * 90f / edgeLength * deltaTime
          val dist = 360f - arc.startAngle
          val endAngle = arc.startAngle + arc.sweepAngle
          val endDist = endAngle - 270f
          if (arc.fadesEarly) {
            arc.alpha = 1f - (dist / 90f).coerceIn(0f, 1f)
            if (arc.alpha <= 0f) it2.remove()
          } else {
            if (endDist <= 30f) arc.alpha = (endDist / 30f).coerceIn(0f, 1f)
            if (arc.startAngle < 270f) it2.remove()
          }
        }

        val arcsBL = target.bottomLeftArcs
        val it3 = arcsBL.iterator()
        while (it3.hasNext()) {
          val arc = it3.next()
          // Bottom-left arcs turn from 180° down toward 90°, with the same fade rules mirrored
          // around 90°.
          arc.startAngle -= target.speed * 90f / edgeLength * deltaTime
          val dist = 180f - arc.startAngle
          val endAngle = arc.startAngle + arc.sweepAngle
          val endDist = endAngle - 90f
          if (arc.fadesEarly) {
            arc.alpha = 1f - (dist / 90f).coerceIn(0f, 1f)
            if (arc.alpha <= 0f) it3.remove()
          } else {
            if (endDist <= 30f) arc.alpha = (endDist / 30f).coerceIn(0f, 1f)
            if (arc.startAngle < 90f) it3.remove()
          }
        }

        val arcsBR = target.bottomRightArcs
        val it4 = arcsBR.iterator()
        while (it4.hasNext()) {
          val arc = it4.next()
          // Bottom-right arcs turn from 0° up toward 90°, so dist is simply startAngle.
          arc.startAngle += target.speed * 90f / edgeLength * deltaTime
          val dist = arc.startAngle - 0f
          val endDist = 90f - arc.sweepAngle - arc.startAngle
          if (arc.fadesEarly) {
            arc.alpha = 1f - (dist / 90f).coerceIn(0f, 1f)
            if (arc.alpha <= 0f) it4.remove()
          } else {
            if (endDist <= 30f) arc.alpha = (endDist / 30f).coerceIn(0f, 1f)
            if (arc.startAngle > 90f) it4.remove()
          }
        }

        // Arc sweep is drawn uniformly in [10°, 30°) once per frame and is shared by any arcs
        // spawned below.
        val sweep = 10f + Random.nextFloat() * 20f

        // Random delay between the minimum and maximum lifetime before the next pair spawns
        val lifetime = target.mass
        // The delay is drawn in [mass, rippleLifetime). rippleLifetime (300 ms) must exceed mass,
        // since Random.nextLong throws for a bound of 0 or less. A new delay is
        // drawn every frame, and all spawn checks in this frame share it.
        val spawnDelay = lifetime + Random.nextLong(target.rippleLifetime - lifetime)

        // lastFrameTime holds the play time of the last line-pair spawn. In this branch it is set
        // only when a pair spawns, while elapsedTime tracks the previous frame.
        val timeSinceLastSpawn = now - target.lastFrameTime

        // The four streak lists get local names. ANTICLOCKWISE feeds and moves only topLines and
        // bottomLines (the top-left and top-right streaks); the other mode uses only leftLines and
        // rightLines (the bottom-left and bottom-right streaks).
        val topLines = target.topLeftStreaks
        val bottomLines = target.topRightStreaks
        val leftLines = target.bottomLeftStreaks
        val rightLines = target.bottomRightStreaks

        // Spawn a pair of lines starting at the horizontal center of the top or bottom edge
        if (timeSinceLastSpawn >= spawnDelay) {
          val centerX: Float = rect.left + rect.width() / 2f
          // Line length is drawn uniformly between length and spread. It sets how far the line may
          // run along the side.
          val rippleLength =
            target.length + Random.nextFloat() * (target.spread - target.length)
          val midY: Float = rect.top + rect.height() / 2f
          // Each side run stops at the vertical middle at most. Example: top 0, bottom 1000 and
          // rippleLength 700 give topEndY = min(700, 500) = 500 and bottomEndY = max(300, 500) =
          // 500; with rippleLength 200 they are 200 and 800.
          val topEndY = (rect.top + rippleLength).coerceAtMost(midY)
          val bottomEndY = (rect.bottom - rippleLength).coerceAtLeast(midY)
          // In ANTICLOCKWISE the pair starts at the top center; otherwise it starts at the bottom
          // center. In each mode, only the lists that get new segments here are moved below.
          if (target.rippleMode == RippleMode.ANTICLOCKWISE) {
            topLines.add(GradientPathSegment(centerX, rect.top, rect.left, topEndY, rippleLength))
            bottomLines.add(GradientPathSegment(centerX, rect.top, rect.right, topEndY, rippleLength))
          } else {
            leftLines.add(GradientPathSegment(centerX, rect.bottom, rect.left, bottomEndY, rippleLength))
            rightLines.add(GradientPathSegment(centerX, rect.bottom, rect.right, bottomEndY, rippleLength))
          }
          // The spawn clock resets only when a pair is added, so the next pair waits for a freshly
          // drawn delay counted from now.
          target.lastFrameTime = now
        }

        // Lines first run along the edge to a corner, then travel along the side
        val borderWidth = target.minStrokeWidth
        if (target.rippleMode == RippleMode.ANTICLOCKWISE) {
          val topIt = topLines.iterator()
          while (topIt.hasNext()) {
            val seg = topIt.next()
            // Phase one slides x toward targetX and snaps to it, so the line never overshoots
            // before switching phase. Phase two moves y down the side.
            if (seg.isHorizontalPhase) {
              seg.xPosition -= borderWidth * deltaTime
              if (seg.xPosition <= seg.targetX) {
                seg.xPosition = seg.targetX
                seg.isHorizontalPhase = false
              }
            } else {
              seg.yPosition += target.speed * deltaTime
              val yDist = seg.yPosition - rect.top
              val yDist1 = seg.targetY - seg.yPosition
              // fadesEarly lines fade over edgeLength of travel from the top edge. Others fade
              // across the last gradientHeight before targetY (gradientHeight 40 with 10 remaining
              // gives alpha 0.25) and are removed on reaching targetY.
              if (seg.fadesEarly) {
                seg.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
                if (seg.alpha <= 0f) topIt.remove()
              } else {
                if (yDist1 <= target.gradientHeight) {
                  seg.alpha = (yDist1 / target.gradientHeight).coerceIn(0f, 1f)
                }
                if (seg.yPosition >= seg.targetY) topIt.remove()
              }
            }
          }
          val bottomIt = bottomLines.iterator()
          while (bottomIt.hasNext()) {
            val seg = bottomIt.next()
            if (seg.isHorizontalPhase) {
              // This streak mirrors the one above, sliding x rightward toward its targetX before
              // running down the side.
              seg.xPosition += borderWidth * deltaTime
              if (seg.xPosition >= seg.targetX) {
                seg.xPosition = seg.targetX
                seg.isHorizontalPhase = false
              }
            } else {
              seg.yPosition += target.speed * deltaTime
              val yDist = seg.yPosition - rect.top
              val yDist1 = seg.targetY - seg.yPosition
              if (seg.fadesEarly) {
                seg.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
                if (seg.alpha <= 0f) bottomIt.remove()
              } else {
                if (yDist1 <= target.gradientHeight) {
                  seg.alpha = (yDist1 / target.gradientHeight).coerceIn(0f, 1f)
                }
                if (seg.yPosition >= seg.targetY) bottomIt.remove()
              }
            }
          }
          // Corner arcs use their own timers but the same per-frame delay, so once both timers
          // hold the same value they fire on the same frames from then on. Arcs are added after
          // the move loops, so a new arc is first moved on the next frame.
          if (now - target.bottomSpawnTime >= spawnDelay) {
            arcsTR.add(ArcSegmentCopy(360f, sweep))
            target.bottomSpawnTime = now
          }
          if (now - target.leftSpawnTime >= spawnDelay) {
            arcsTL.add(ArcSegmentCopy(180f, sweep))
            target.leftSpawnTime = now
          }
        } else {
          val leftIt = leftLines.iterator()
          while (leftIt.hasNext()) {
            val seg = leftIt.next()
            if (seg.isHorizontalPhase) {
              seg.xPosition -= borderWidth * deltaTime
              if (seg.xPosition <= seg.targetX) {
                seg.xPosition = seg.targetX
                seg.isHorizontalPhase = false
              }
            } else {
              // In this mode lines climb from the bottom edge: y decreases, yDist is measured from
              // the bottom, and a line is removed once y comes down to targetY.
              seg.yPosition -= target.speed * deltaTime
              val yDist = rect.bottom - seg.yPosition
              val yDist1 = seg.yPosition - seg.targetY
              if (seg.fadesEarly) {
                seg.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
                if (seg.alpha <= 0f) leftIt.remove()
              } else {
                if (yDist1 <= target.gradientHeight) {
                  seg.alpha = (yDist1 / target.gradientHeight).coerceIn(0f, 1f)
                }
                if (seg.yPosition <= seg.targetY) leftIt.remove()
              }
            }
          }
          val rightIt = rightLines.iterator()
          while (rightIt.hasNext()) {
            val seg = rightIt.next()
            if (seg.isHorizontalPhase) {
              seg.xPosition += borderWidth * deltaTime
              if (seg.xPosition >= seg.targetX) {
                seg.xPosition = seg.targetX
                seg.isHorizontalPhase = false
              }
            } else {
              seg.yPosition -= target.speed * deltaTime
              val yDist = rect.bottom - seg.yPosition
              val yDist1 = seg.yPosition - seg.targetY
              if (seg.fadesEarly) {
                seg.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
                if (seg.alpha <= 0f) rightIt.remove()
              } else {
                if (yDist1 <= target.gradientHeight) {
                  seg.alpha = (yDist1 / target.gradientHeight).coerceIn(0f, 1f)
                }
                if (seg.yPosition <= seg.targetY) rightIt.remove()
              }
            }
          }
          // This mode feeds the bottom corners instead: bottom-right arcs start at 0° and
          // bottom-left arcs at 180°, matching the directions their loops move them.
          if (now - target.topSpawnTime >= spawnDelay) {
            arcsBR.add(ArcSegmentCopy(0f, sweep))
            target.topSpawnTime = now
          }
          if (now - target.rightSpawnTime >= spawnDelay) {
            arcsBL.add(ArcSegmentCopy(180f, sweep))
            target.rightSpawnTime = now
          }
        }
        target.invalidate()
      }
      9 -> {
        target as HorizontalFlatRippleLinesView
        // Kind 9 uses wall-clock time and has no delta. Offsets and widths change by a fixed step
        // per frame, so their speed follows the frame rate, while gap reshuffling follows real
        // time.
        val now = System.currentTimeMillis()

        for (groupIndex in 0 until target.colorCount) {
          // If enough time has passed since last refresh, update random gaps
          if (now - target.lastTimes[groupIndex] > target.duration) {
            // Stamping now per group gives each group its own reshuffle cycle; an entry of 0 makes
            // the first frame reshuffle at once.
            target.lastTimes[groupIndex] = now

            // Randomly decide whether each line in this group should show a gap
            for (lineIndex in 0 until target.lineCount) {
              // Each line in the group independently gets a 50/50 gap flag.
              target.lineGaps[groupIndex][lineIndex] = Random.nextBoolean()
            }
          }

          // Shift the offset of this group, bouncing back at the spacing limit
          target.offsets[groupIndex] += target.directions[groupIndex] * target.startOffsets[groupIndex]
          // The offset is not clamped, so it can pass the limit by up to one step before turning.
          // Example: lineSpacing 10, offset 9 and step 3 give 12; the direction flips, and the
          // next frame brings it back to 9.
          if (target.offsets[groupIndex] > target.lineSpacing || target.offsets[groupIndex] < -target.lineSpacing) {
            target.directions[groupIndex] *= -1
          }

          // Vary the width of this group within length ± spread
          target.widths[groupIndex] += target.flipSigns[groupIndex] * target.phaseOffsets[groupIndex]
          // Widths bounce the same way between length - spread and length + spread, stepping by
          // phaseOffsets and turning through flipSigns.
          if (target.widths[groupIndex] > target.length + target.spread || target.widths[groupIndex] < target.length - target.spread) {
            target.flipSigns[groupIndex] *= -1
          }
        }
        target.invalidate()
      }
      10 -> {
        target as MirrorRainView
        val currentTime = animation.currentPlayTime
        // This is the same first-frame sentinel as the other delta-time kinds, kept in
        // animationTime.
        if (target.animationTime == 0L) {
          target.animationTime = currentTime
          return
        }
        val deltaTime = (currentTime - target.animationTime).toFloat()
        target.animationTime = currentTime
        val rect = target.bounds
        // maxDuration is used as a distance here: the fade length for fadesEarly segments.
        val edgeLength = target.maxDuration

        // Update top and bottom rows
        val topRow = target.topRipples
        val topIt = topRow.iterator()
        while (topIt.hasNext()) {
          val rect1 = topIt.next()
          // Top-row segments fall from the top edge. Non-early ones fade over the last spread
          // units before bottom + length and are removed once y passes that point.
          rect1.y += target.speed * deltaTime
          val yDist = rect1.y - rect.top
          val yDist1 = (rect.bottom + rect1.length) - rect1.y
          if (rect1.fadesEarly) {
            rect1.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
            if (rect1.alpha <= 0f) topIt.remove()
          } else {
            if (yDist1 <= target.spread) rect1.alpha = (yDist1 / target.spread).coerceIn(0f, 1f)
            if (rect1.y > rect.bottom + rect1.length) topIt.remove()
          }
        }
        val bottomRow = target.bottomRipples
        val bottomIt = bottomRow.iterator()
        while (bottomIt.hasNext()) {
          val rect2 = bottomIt.next()
          // Bottom-row segments rise. Their fade is measured to the top edge, but removal waits
          // until y is a full length above it.
          rect2.y -= target.speed * deltaTime
          val yDist = rect.bottom - rect2.y
          val yDist1 = rect2.y - rect.top
          if (rect2.fadesEarly) {
            rect2.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
            if (rect2.alpha <= 0f) bottomIt.remove()
          } else {
            if (yDist1 <= target.spread) rect2.alpha = (yDist1 / target.spread).coerceIn(0f, 1f)
            if (rect2.y < rect.top - rect2.length) bottomIt.remove()
          }
        }
        val randomDuration = target.mass
        // The spawn delay is uniform in [mass, frameDelay). Random.nextLong throws for a bound of
        // 0 or less, so frameDelay must exceed mass.
        val staggerRange = randomDuration + Random.nextLong(target.frameDelay - randomDuration)
        // Segment length is uniform between length and rippleLimit, drawn once per frame and
        // shared by both rows.
        val lengthRange =
          target.length + Random.nextFloat() * (target.rippleLimit - target.length)
        // Both modes spawn into both rows; the mode only swaps which timer gates which row. The
        // two timers share one delay, so once they hold equal values they fire together.
        if (target.rippleMode == RippleMode.ANTICLOCKWISE) {
          if (currentTime - target.startTime >= staggerRange) {
            topRow.add(GradientYSegment(rect.top, lengthRange))
            target.startTime = currentTime
          }
          if (currentTime - target.lastUpdateTime >= staggerRange) {
            bottomRow.add(GradientYSegment(rect.bottom, lengthRange))
            target.lastUpdateTime = currentTime
          }
        } else {
          if (currentTime - target.startTime >= staggerRange) {
            bottomRow.add(GradientYSegment(rect.bottom, lengthRange))
            target.startTime = currentTime
          }
          if (currentTime - target.lastUpdateTime >= staggerRange) {
            topRow.add(GradientYSegment(rect.top, lengthRange))
            target.lastUpdateTime = currentTime
          }
        }
        target.invalidate()
      }
      else -> {
        target as VerticalRippleLinesView
        val now = System.currentTimeMillis()
        // The fallback kind mirrors kind 9 for vertical lines: per-group gap reshuffles on
        // wall-clock time, and fixed per-frame steps for offsets and lengths.
        for (i in 0 until target.rippleCount) {
          // Check if it’s time to regenerate gaps for this group
          if (now - target.lastUpdateTimes[i] > target.cycleDuration) {
            target.lastUpdateTimes[i] = now
            // Randomly toggle whether each line has a gap (invisible) or not
            for (j in 0 until target.lineCount) {
              target.lineGaps[i][j] = Random.nextBoolean()
            }
          }

          // Shift the offset of this group, bouncing back at the gap limit
          target.offsets[i] += target.directions[i] * target.jitterStart[i]
          // The direction flips once the offset leaves ±baseGap. As in kind 9, the value is not
          // clamped and may overshoot by one step.
          if (target.offsets[i] > target.baseGap || target.offsets[i] < -target.baseGap) {
            target.directions[i] *= -1
          }

          // Vary the length of this group’s lines
          target.lengths[i] += target.phaseSigns[i] * target.jitterEnd[i]
          // Reverse the length change once it leaves length ± spread
          if (target.lengths[i] > target.length + target.spread || target.lengths[i] < target.length - target.spread) {
            target.phaseSigns[i] *= -1
          }
        }
        target.invalidate()
      }
      }
    }
    /**
     * Kind 6 moves segments on all four edges of borderRect and arcs in all four corners, then
     * spawns new ones. Left segments run down, right ones up, top ones rightward and bottom ones
     * leftward, and each is removed once it is its own length past the far edge.
     */
    private fun updateBorderRipple(animation: ValueAnimator) {
      target as BorderRippleView
      val currentTime = animation.currentPlayTime
      if (target.animationTime == 0L) {
        target.animationTime = currentTime
        return
      }
      val deltaTime = (currentTime - target.animationTime).toFloat()
      target.animationTime = currentTime
      val rect = target.borderRect
      // fadeDuration is used as a distance. It is the fade length for fadesEarly segments and the
      // divisor that makes a 90° arc turn last fadeDuration / rippleSpeed ms.
      val edgeLength = target.fadeDuration

      val leftRow = target.leftLines
      val leftIt = leftRow.iterator()
      while (leftIt.hasNext()) {
        val seg = leftIt.next()
        seg.position += target.rippleSpeed * deltaTime
        val yDist = seg.position - rect.top
        // yDist1 is the room left before removal at bottom + length. Non-early segments fade over
        // the last spread units of it; for example, spread 50 with 20 left gives alpha 0.4.
        val yDist1 = (rect.bottom + seg.length) - seg.position
        if (seg.fadesEarly) {
          seg.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
          if (seg.alpha <= 0f) leftIt.remove()
        } else {
          if (yDist1 <= target.spread) seg.alpha = (yDist1 / target.spread).coerceIn(0f, 1f)
          if (seg.position > rect.bottom + seg.length) leftIt.remove()
        }
      }

      val rightRow = target.rightLines
      val rightIt = rightRow.iterator()
      while (rightIt.hasNext()) {
        val seg1 = rightIt.next()
        seg1.position -= target.rippleSpeed * deltaTime
        val yDist = rect.bottom - seg1.position
        // For the rising right row, the fade distance runs from the segment's far end (position +
        // length) to the top edge, and removal happens a full length above that edge.
        val yDist1 = seg1.position + seg1.length - rect.top
        if (seg1.fadesEarly) {
          seg1.alpha = 1f - (yDist / edgeLength).coerceIn(0f, 1f)
          if (seg1.alpha <= 0f) rightIt.remove()
        } else {
          if (yDist1 <= target.spread) seg1.alpha = (yDist1 / target.spread).coerceIn(0f, 1f)
          if (seg1.position < rect.top - seg1.length) rightIt.remove()
        }
      }
      val topRow = target.topLines
      val topIt = topRow.iterator()
      while (topIt.hasNext()) {
        val seg2 = topIt.next()
        seg2.position += target.rippleSpeed * deltaTime
        val xDist = seg2.position - rect.left
        val xDist1 = (rect.right + seg2.length) - seg2.position
        if (seg2.fadesEarly) {
          seg2.alpha = 1f - (xDist / edgeLength).coerceIn(0f, 1f)
          if (seg2.alpha <= 0f) topIt.remove()
        } else {
          if (xDist1 <= target.spread) seg2.alpha = (xDist1 / target.spread).coerceIn(0f, 1f)
          if (seg2.position > rect.right + seg2.length) topIt.remove()
        }
      }
      val bottomRow = target.bottomLines
      val bottomIt = bottomRow.iterator()
      while (bottomIt.hasNext()) {
        val seg3 = bottomIt.next()
        seg3.position -= target.rippleSpeed * deltaTime
        val xDist = rect.right - seg3.position
        val xDist1 = seg3.position + seg3.length - rect.left
        if (seg3.fadesEarly) {
          seg3.alpha = 1f - (xDist / edgeLength).coerceIn(0f, 1f)
          if (seg3.alpha <= 0f) bottomIt.remove()
        } else {
          if (xDist1 <= target.spread) seg3.alpha = (xDist1 / target.spread).coerceIn(0f, 1f)
          if (seg3.position < rect.left - seg3.length) bottomIt.remove()
        }
      }
      val topLeftArcs = target.topLeftArcs
      val topLeftIt = topLeftArcs.iterator()
      while (topLeftIt.hasNext()) {
        val arc = topLeftIt.next()
        // Corner arcs use the same angle ranges and fade rules as kind 8, with rippleSpeed and
        // fadeDuration in place of speed and maxDistance.
        arc.startAngle += target.rippleSpeed * 90f / edgeLength * deltaTime
        val endDist = arc.startAngle - 180f
        val startDist = 270f - arc.sweepAngle - arc.startAngle
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) topLeftIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle > 270f) topLeftIt.remove()
        }
      }
      val topRightArcs = target.topRightArcs
      val topRightIt = topRightArcs.iterator()
      while (topRightIt.hasNext()) {
        val arc = topRightIt.next()
        arc.startAngle -= target.rippleSpeed * 90f / edgeLength * deltaTime
        val endDist = 360f - arc.startAngle
        val startDist = arc.startAngle + arc.sweepAngle - 270f
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) topRightIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle < 270f) topRightIt.remove()
        }
      }
      val bottomLeftArcs = target.bottomLeftArcs
      val bottomLeftIt = bottomLeftArcs.iterator()
      while (bottomLeftIt.hasNext()) {
        val arc = bottomLeftIt.next()
        arc.startAngle -= target.rippleSpeed * 90f / edgeLength * deltaTime
        val endDist = 180f - arc.startAngle
        val startDist = arc.startAngle + arc.sweepAngle - 90f
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) bottomLeftIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle < 90f) bottomLeftIt.remove()
        }
      }
      val bottomRightArcs = target.bottomRightArcs
      val bottomRightIt = bottomRightArcs.iterator()
      while (bottomRightIt.hasNext()) {
        val arc = bottomRightIt.next()
        arc.startAngle += target.rippleSpeed * 90f / edgeLength * deltaTime
        val endDist = arc.startAngle - 0f
        val startDist = 90f - arc.sweepAngle - arc.startAngle
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) bottomRightIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle > 90f) bottomRightIt.remove()
        }
      }
      // New items are spawned only after all moves, so each starts moving on the next frame. The
      // delay is uniform in [rippleMass, spawnInterval), and Random.nextLong throws unless
      // spawnInterval exceeds rippleMass.
      val randomDuration = target.rippleMass
      val staggerRange = randomDuration + Random.nextLong(target.spawnInterval - randomDuration)
      val lengthRange =
        target.rippleLength + Random.nextFloat() * (target.maxRippleLength - target.rippleLength)
      val sweepRange = 10f + Random.nextFloat() * 20f
      // Both modes add to all four edge rows, with the timers swapped between rows. Only the
      // corner arcs differ: top-left at 180° and bottom-right at 0° here, top-right at 360° and
      // bottom-left at 180° otherwise.
      if (target.rippleMode == RippleMode.ANTICLOCKWISE) {
        if (currentTime - target.leftSpawnTimer >= staggerRange) {
          leftRow.add(GradientSegment(rect.top, lengthRange))
          target.leftSpawnTimer = currentTime
        }
        if (currentTime - target.rightSpawnTimer >= staggerRange) {
          rightRow.add(GradientSegment(rect.bottom, lengthRange))
          target.rightSpawnTimer = currentTime
        }
        if (currentTime - target.topSpawnTimer >= staggerRange) {
          topRow.add(GradientSegment(rect.left, lengthRange))
          target.topSpawnTimer = currentTime
        }
        if (currentTime - target.bottomSpawnTimer >= staggerRange) {
          bottomRow.add(GradientSegment(rect.right, lengthRange))
          target.bottomSpawnTimer = currentTime
        }
        if (currentTime - target.cornerTimerBottomRight >= staggerRange) {
          topLeftArcs.add(ArcSegment(180f, sweepRange))
          target.cornerTimerBottomRight = currentTime
        }
        if (currentTime - target.cornerTimerTopLeft >= staggerRange) {
          bottomRightArcs.add(ArcSegment(0f, sweepRange))
          target.cornerTimerTopLeft = currentTime
        }
      } else {
        if (currentTime - target.leftSpawnTimer >= staggerRange) {
          rightRow.add(GradientSegment(rect.bottom, lengthRange))
          target.leftSpawnTimer = currentTime
        }
        if (currentTime - target.rightSpawnTimer >= staggerRange) {
          leftRow.add(GradientSegment(rect.top, lengthRange))
          target.rightSpawnTimer = currentTime
        }
        if (currentTime - target.topSpawnTimer >= staggerRange) {
          bottomRow.add(GradientSegment(rect.right, lengthRange))
          target.topSpawnTimer = currentTime
        }
        if (currentTime - target.bottomSpawnTimer >= staggerRange) {
          topRow.add(GradientSegment(rect.left, lengthRange))
          target.bottomSpawnTimer = currentTime
        }
        if (currentTime - target.cornerTimerBottomLeft >= staggerRange) {
          topRightArcs.add(ArcSegment(360f, sweepRange))
          target.cornerTimerBottomLeft = currentTime
        }
        if (currentTime - target.cornerTimerTopRight >= staggerRange) {
          bottomLeftArcs.add(ArcSegment(180f, sweepRange))
          target.cornerTimerTopRight = currentTime
        }
      }
      target.invalidate()
    }
    /**
     * Kind 7 starts segments on each edge of bounds and moves them inward to the center lines,
     * while corner arcs turn as in kind 6. Each edge segment is removed once it is its own length
     * past the midline.
     */
    private fun updateCornerOutRipple(animation: ValueAnimator) {
      target as CornerOutRippleView
      val currentTime = animation.currentPlayTime
      if (target.animationElapsed == 0L) {
        target.animationElapsed = currentTime
        return
      }
      val deltaTime = (currentTime - target.animationElapsed).toFloat()
      target.animationElapsed = currentTime
      val rect = target.bounds
      // These are the midlines of bounds: midY stops the top and bottom rows, and midX stops the
      // left and right rows.
      val h = rect.height()
      val halfW = rect.width() / 2f
      val midY = rect.top + h / 2f
      val midX = rect.left + halfW
      // maxSpread is the fade distance for fadesEarly segments and the arc-speed divisor, as
      // fadeDuration is in kind 6.
      val baseDur = target.maxSpread

      val topRow = target.topRipples
      val topIt = topRow.iterator()
      while (topIt.hasNext()) {
        val seg = topIt.next()
        seg.position += target.speedFactor * deltaTime
        val xDist = seg.position - rect.top
        // This is the room left before removal at midY + length. Example: midY 500, length 60,
        // spread 40 and position 530 give 30, so alpha is 0.75.
        val xDist1 = (midY + seg.length) - seg.position
        if (seg.fadesEarly) {
          seg.alpha = 1f - (xDist / baseDur).coerceIn(0f, 1f)
          if (seg.alpha <= 0f) topIt.remove()
        } else {
          if (xDist1 <= target.spread) seg.alpha = (xDist1 / target.spread).coerceIn(0f, 1f)
          if (seg.position > midY + seg.length) topIt.remove()
        }
      }
      val bottomRow = target.bottomRipples
      val bottomIt = bottomRow.iterator()
      while (bottomIt.hasNext()) {
        val seg1 = bottomIt.next()
        seg1.position -= target.speedFactor * deltaTime
        val xDist = rect.bottom - seg1.position
        val xDist1 = seg1.position + seg1.length - midY
        if (seg1.fadesEarly) {
          seg1.alpha = 1f - (xDist / baseDur).coerceIn(0f, 1f)
          if (seg1.alpha <= 0f) bottomIt.remove()
        } else {
          if (xDist1 <= target.spread) seg1.alpha = (xDist1 / target.spread).coerceIn(0f, 1f)
          if (seg1.position < midY - seg1.length) bottomIt.remove()
        }
      }
      val leftRow = target.leftRipples
      val leftIt = leftRow.iterator()
      while (leftIt.hasNext()) {
        val seg2 = leftIt.next()
        seg2.position += target.speedFactor * deltaTime
        val xDist = seg2.position - rect.left
        val xDist1 = (midX + seg2.length) - seg2.position
        if (seg2.fadesEarly) {
          seg2.alpha = 1f - (xDist / baseDur).coerceIn(0f, 1f)
          if (seg2.alpha <= 0f) leftIt.remove()
        } else {
          if (xDist1 <= target.spread) seg2.alpha = (xDist1 / target.spread).coerceIn(0f, 1f)
          if (seg2.position > midX + seg2.length) leftIt.remove()
        }
      }
      val rightRow = target.rightRipples
      val rightIt = rightRow.iterator()
      while (rightIt.hasNext()) {
        val seg3 = rightIt.next()
        seg3.position -= target.speedFactor * deltaTime
        val xDist = rect.right - seg3.position
        val xDist1 = seg3.position + seg3.length - midX
        if (seg3.fadesEarly) {
          seg3.alpha = 1f - (xDist / baseDur).coerceIn(0f, 1f)
          if (seg3.alpha <= 0f) rightIt.remove()
        } else {
          if (xDist1 <= target.spread) seg3.alpha = (xDist1 / target.spread).coerceIn(0f, 1f)
          if (seg3.position < midX - seg3.length) rightIt.remove()
        }
      }
      val topLeftArcs = target.topLeftArcs
      val topLeftIt = topLeftArcs.iterator()
      while (topLeftIt.hasNext()) {
        val arc = topLeftIt.next()
        arc.startAngle += target.speedFactor * 90f / baseDur * deltaTime
        val endDist = arc.startAngle - 180f
        val startDist = 270f - arc.sweepAngle - arc.startAngle
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) topLeftIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle > 270f) topLeftIt.remove()
        }
      }
      val topRightArcs = target.topRightArcs
      val topRightIt = topRightArcs.iterator()
      while (topRightIt.hasNext()) {
        val arc = topRightIt.next()
        arc.startAngle -= target.speedFactor * 90f / baseDur * deltaTime
        val endDist = 360f - arc.startAngle
        val startDist = arc.startAngle + arc.sweepAngle - 270f
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) topRightIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle < 270f) topRightIt.remove()
        }
      }
      val bottomLeftArcs = target.bottomLeftArcs
      val bottomLeftIt = bottomLeftArcs.iterator()
      while (bottomLeftIt.hasNext()) {
        val arc = bottomLeftIt.next()
        arc.startAngle -= target.speedFactor * 90f / baseDur * deltaTime
        val endDist = 180f - arc.startAngle
        val startDist = arc.startAngle + arc.sweepAngle - 90f
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) bottomLeftIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle < 90f) bottomLeftIt.remove()
        }
      }
      val bottomRightArcs = target.bottomRightArcs
      val bottomRightIt = bottomRightArcs.iterator()
      while (bottomRightIt.hasNext()) {
        val arc = bottomRightIt.next()
        arc.startAngle += target.speedFactor * 90f / baseDur * deltaTime
        val endDist = arc.startAngle - 0f
        val startDist = 90f - arc.sweepAngle - arc.startAngle
        if (arc.fadesEarly) {
          arc.alpha = 1f - (endDist / 90f).coerceIn(0f, 1f)
          if (arc.alpha <= 0f) bottomRightIt.remove()
        } else {
          if (startDist <= 30f) arc.alpha = (startDist / 30f).coerceIn(0f, 1f)
          if (arc.startAngle > 90f) bottomRightIt.remove()
        }
      }
      val rangeBase = target.mass
      val rangeMax = target.spawnInterval
      // The delay is uniform in [mass, spawnInterval); spawnInterval must exceed mass or
      // Random.nextLong throws. One delay, length and sweep are drawn per frame and shared by all
      // spawns below.
      val spawnDelay = rangeBase + Random.nextLong(rangeMax - rangeBase)
      val randomLen =
        target.rippleLength + Random.nextFloat() * (target.maxLength - target.rippleLength)
      val randomSweep = 10f + Random.nextFloat() * 20f
      // As in kind 6, both modes feed all four edge rows with the timers swapped, and only the
      // corner pair changes: top-left and bottom-right arcs here, top-right and bottom-left
      // otherwise.
      if (target.rippleMode == RippleMode.ANTICLOCKWISE) {
        if (currentTime - target.spawnTimeTopEdge >= spawnDelay) {
          topRow.add(GradientSegmentAlt(rect.top, randomLen))
          target.spawnTimeTopEdge = currentTime
        }
        if (currentTime - target.spawnTimeBottomEdge >= spawnDelay) {
          bottomRow.add(GradientSegmentAlt(rect.bottom, randomLen))
          target.spawnTimeBottomEdge = currentTime
        }
        if (currentTime - target.spawnTimeLeftEdge >= spawnDelay) {
          leftRow.add(GradientSegmentAlt(rect.left, randomLen))
          target.spawnTimeLeftEdge = currentTime
        }
        if (currentTime - target.spawnTimeRightEdge >= spawnDelay) {
          rightRow.add(GradientSegmentAlt(rect.right, randomLen))
          target.spawnTimeRightEdge = currentTime
        }
        if (currentTime - target.spawnTimeTopLeftArc >= spawnDelay) {
          topLeftArcs.add(ArcSegmentAlt(180f, randomSweep))
          target.spawnTimeTopLeftArc = currentTime
        }
        if (currentTime - target.spawnTimeBottomRightArc >= spawnDelay) {
          bottomRightArcs.add(ArcSegmentAlt(0f, randomSweep))
          target.spawnTimeBottomRightArc = currentTime
        }
      } else {
        if (currentTime - target.spawnTimeTopEdge >= spawnDelay) {
          bottomRow.add(GradientSegmentAlt(rect.bottom, randomLen))
          target.spawnTimeTopEdge = currentTime
        }
        if (currentTime - target.spawnTimeBottomEdge >= spawnDelay) {
          topRow.add(GradientSegmentAlt(rect.top, randomLen))
          target.spawnTimeBottomEdge = currentTime
        }
        if (currentTime - target.spawnTimeLeftEdge >= spawnDelay) {
          rightRow.add(GradientSegmentAlt(rect.right, randomLen))
          target.spawnTimeLeftEdge = currentTime
        }
        if (currentTime - target.spawnTimeRightEdge >= spawnDelay) {
          leftRow.add(GradientSegmentAlt(rect.left, randomLen))
          target.spawnTimeRightEdge = currentTime
        }
        if (currentTime - target.spawnTimeTopRightArc >= spawnDelay) {
          topRightArcs.add(ArcSegmentAlt(360f, randomSweep))
          target.spawnTimeTopRightArc = currentTime
        }
        if (currentTime - target.spawnTimeBottomLeftArc >= spawnDelay) {
          bottomLeftArcs.add(ArcSegmentAlt(180f, randomSweep))
          target.spawnTimeBottomLeftArc = currentTime
        }
      }
      target.invalidate()
    }
}
