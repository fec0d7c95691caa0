/*
 * Draws grey placeholder cards for a list that is still loading. MarketLoadingSkeleton stacks the
 * requested number of cards. Each card runs its own infinite transition, which moves an x position
 * from -300 to 1000 over 1.5 seconds. The card passes that value to every ShimmerBox inside it, so
 * the highlights of one card move together. ShimmerBox turns the value into a horizontal gradient
 * whose light centre sits at that x, in pixels, with base colour 100 pixels to either side.
 */
package app.ui.navigation

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun MarketLoadingSkeleton(modifier: Modifier = Modifier,count: Int) {

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start,) {
        // A count of zero or less runs no iterations and leaves the Column empty. Otherwise each
        // card is 120 dp tall with 12 dp between cards.
        repeat(count) {
            MarketSkeletonCard()
        }
    }
}

@Composable
fun MarketSkeletonCard(modifier: Modifier = Modifier) {
    // Shimmer animation transition
    val infiniteTransition = rememberInfiniteTransition("skeleton_shimmer")
    // infiniteRepeatable restarts by default, so after 1000 the value jumps back to -300 rather
    // than reversing. At -300 the band spans -400 to -200, which is off the left edge, so each
    // sweep starts with no highlight visible.
    val xShimmer by infiniteTransition.animateFloat(
        initialValue = -300f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500),
        ),
        label = "shimmer_x"
    )

    // Outer card wrapper
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFF5F5F5)
        )
    ) {
        // The 12 dp padding leaves 96 dp of height. The rows need 16 + 12 + 12 dp plus two 8 dp
        // gaps, 56 dp in total, which leaves spare space below them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Wide header placeholder
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(16.dp),
                progress = xShimmer
            )

            // Two equal-width placeholders
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1 on both boxes splits the width left after the 24 dp gap evenly between
                // them.
                ShimmerBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(12.dp),
                    progress = xShimmer
                )
                ShimmerBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(12.dp),
                    progress = xShimmer
                )
            }

            // Two fixed-width placeholders
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // These widths stay at 60 and 80 dp whatever the screen width, unlike the weighted
                // row above.
                ShimmerBox(
                    modifier = Modifier
                        .width(60.dp)
                        .height(12.dp),
                    progress = xShimmer
                )

                ShimmerBox(
                    modifier = Modifier
                        .width(80.dp)
                        .height(12.dp),
                    progress = xShimmer
                )
            }
        }
    }
}

@Composable
fun ShimmerBox(
    modifier: Modifier,
    progress: Float
) {
    // The list is built again on each recomposition, and a recomposition happens on every frame,
    // because progress changes while the animation runs.
    val shimmerColors = listOf(
        Color(0xFFE0E0E0), // base
        Color(0xFFF5F5F5), // highlight
        Color(0xFFE0E0E0), // base
    )

    // The offsets are measured in this box's own pixels. With progress 400, the highlight sits at
    // x = 400 and fades to base at x = 300 and x = 500. linearGradient clamps beyond that band, so
    // the rest of the box stays base colour.
    Box(
        modifier = modifier.background(
            brush = Brush.linearGradient(
                colors = shimmerColors,
                start = androidx.compose.ui.geometry.Offset(progress - 100f, 0f),
                end = androidx.compose.ui.geometry.Offset(progress + 100f, 0f)
            ),
            shape = RoundedCornerShape(4.dp)
        )
    )
}
