/*
 * Fills a small three-part label inside this layout: a caption, a large number in the bebasneue
 * font, and a unit. Each showHitRate overload first removes any previous content, inflates a fresh
 * layout with no parent, fills it and adds it as the only child, so repeated calls replace the
 * content rather than stack it. The two overloads that use layout_hit_rate send winner-lottery
 * game types to a setSfcData helper, which shows an accumulated hit count. The other cases take
 * caption, number and unit from the caller's string arrays or from an accuracy rate. Hidden parts
 * are made INVISIBLE so they keep their space, except the unit in the layout_hit_rate2 overload,
 * which becomes GONE.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.HitRateLayoutBinding
import app.binding.LayoutHitRate2Binding
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.home.data.HomeExpertBean
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew
import com.pririrex.ydl.page.home.data.HomeTagsBean
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.page.main.GameTypeNew
import com.pririrex.ydl.utils.DensityUtils

open class LayoutHitRateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * 设置胜负彩的数据
     */
    @SuppressLint("SetTextI18n")
    private fun setSfcData(
        binding: HitRateLayoutBinding, homeExpertBean: HomeExpertBean,
        shortName: String,
    ) {
        // The 14-match types count get14NumberWins, the 9-match types count ren9, and any other
        // type counts awardAll. The Pair holds whether that count is positive and the count
        // itself.
        val idSfcJq = GameType.findGameType(shortName) == GameType.TYPE_SFC_14_JQ || GameType.findGameType(shortName) == GameType.TYPE_SFC_14


        val sfcJqTargetInfo =
            if (idSfcJq) {
                Pair(homeExpertBean.get14NumberWins() > 0, homeExpertBean.get14NumberWins())
            }
            else {
                if (GameType.findGameType(shortName) == GameType.TYPE_SFC_9_JQ || GameType.findGameType(
                        shortName
                    ) == GameType.TYPE_SFC_9
                ){
                    Pair(homeExpertBean.ren9 > 0, homeExpertBean.ren9)
                }else{
                    Pair(homeExpertBean.awardAll > 0, homeExpertBean.awardAll)
                }

            }

        val hitRateTxt = "累计中"
        binding.tvHitRate.text = hitRateTxt
        // For example, ren9 = 3 shows the caption, "3" and the unit, while a count of 0 or less
        // makes all three INVISIBLE.
        binding.tvPercent.text = if (sfcJqTargetInfo.first) sfcJqTargetInfo.second.toString() else ""
        binding.tvPercentSign.text = "次"
        binding.tvPercent.visibility = if (sfcJqTargetInfo.first) View.VISIBLE else View.INVISIBLE
        binding.tvPercentSign.visibility = if (sfcJqTargetInfo.first) View.VISIBLE else View.INVISIBLE
        binding.tvHitRate.visibility = if (sfcJqTargetInfo.first) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun setSfcData(
        binding: HitRateLayoutBinding, homeExpertBean: HomeExpertBeanNew,
        homeTagsBean: HomeTagsBean,
    ) {
        // This overload always counts get14NumberWins, whatever the game type.
        val sfcJqTargetInfo = Pair(homeExpertBean.get14NumberWins() > 0, homeExpertBean.get14NumberWins())

        val hitRateTxt = "累计中"
        binding.tvHitRate.text = hitRateTxt
        binding.tvPercent.text = if (sfcJqTargetInfo.first) sfcJqTargetInfo.second.toString() else ""
        binding.tvPercentSign.text = "次"
        binding.tvPercent.visibility = if (sfcJqTargetInfo.first) View.VISIBLE else View.INVISIBLE
        binding.tvPercentSign.visibility = if (sfcJqTargetInfo.first) View.VISIBLE else View.INVISIBLE
        binding.tvHitRate.visibility = if (sfcJqTargetInfo.first) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 三行数据显示
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun showHitRate(
        homeTagsBean: HomeTagsBean,
        homeExpertBeanNew: HomeExpertBeanNew,
        shownTexts: MutableList<Array<String>>,
    ) {
        removeAllViews()
        val binding = HitRateLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_hit_rate, null, false)
        )
        // 百分数字体
        val font = ResourcesCompat.getFont(context, R.font.bebasneue)
        binding.tvPercent.typeface = font
        // 修改位置
        val lp = binding.tvHitRate.layoutParams as ConstraintLayout.LayoutParams
        // The margin is changed on the existing params object before the root is added, so the
        // first layout already uses it.
        lp.rightMargin = DensityUtils.dp2px(context, 4f)

        when {
            // id must be non-null here; a null id throws before anything is shown.
            GameTypeNew.isWinnerLottery(homeTagsBean.id!!)-> {
                setSfcData(binding, homeExpertBeanNew, homeTagsBean)
            }
            else -> {
                // Only the first array is used, and it must hold at least three strings or
                // indexing past its end throws. An empty string hides just that part. With no
                // usable entry, the texts keep whatever the inflated layout defines.
                if (shownTexts.isNotEmpty() && shownTexts[0].isNotEmpty()) {
                    val firstText = shownTexts[0][0].toString()
                    val secondText = shownTexts[0][1].toString()
                    val thirdText = shownTexts[0][2].toString()
                    binding.tvHitRate.text = firstText
                    binding.tvHitRate.visibility = if (firstText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    binding.tvPercent.text = secondText
                    binding.tvPercent.visibility = if (secondText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    binding.tvPercentSign.text = thirdText
                    binding.tvPercentSign.visibility =
                        if (thirdText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        }



        addView(binding.root)

    }


    @SuppressLint("SetTextI18n", "InflateParams")
    fun showHitRate(gameType: GameType, homeExpertBean: HomeExpertBean?) {
        removeAllViews()
        val binding = HitRateLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_hit_rate, null, false)
        )
        // 百分数字体
        val font = ResourcesCompat.getFont(context, R.font.bebasneue)
        binding.tvPercent.typeface = font
        // A null bean hides all three parts and leaves an empty block of the same size.
        if (homeExpertBean != null) {
            if (GameType.isWinnerLottery(gameType)) {
                setSfcData(binding, homeExpertBean, gameType.gameEn)
            } else {
                binding.tvHitRate.text = "准确率"
                // The rate is multiplied by 100 and truncated to a whole percent. For example,
                // 0.637 becomes 63 and shows "63", while 0.45 becomes 45 and shows "<50". The unit
                // text is not set here, so it shows what the layout defines.
                val text = (homeExpertBean.recommendHitRate * 100).toInt()
                binding.tvPercent.text = if (text >= 50) "${text}" else "<50"
                binding.tvPercent.visibility = View.VISIBLE
                binding.tvPercentSign.visibility = View.VISIBLE
                binding.tvHitRate.visibility = View.VISIBLE
            }
        } else {
            binding.tvPercent.visibility = View.INVISIBLE
            binding.tvPercentSign.visibility = View.INVISIBLE
            binding.tvHitRate.visibility = View.INVISIBLE
        }
        addView(binding.root)
    }


    @SuppressLint("SetTextI18n", "InflateParams")
    fun showHitRate(bigTagShowTexts: Array<String>) {
        removeAllViews()
        val binding = LayoutHitRate2Binding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_hit_rate2, null, false)
        )
        // 百分数字体
        val font = ResourcesCompat.getFont(context, R.font.bebasneue)
        binding.tvPercent.typeface = font
        val lp = binding.tvHitRate.layoutParams as ConstraintLayout.LayoutParams
        // A non-empty array must hold at least three strings, while an empty one leaves the
        // layout's own texts. The unit turns GONE when empty, so the centered group shrinks
        // instead of keeping a gap.
        if (bigTagShowTexts.isNotEmpty()) {
            val firstText = bigTagShowTexts[0]
            val secondText = bigTagShowTexts[1]
            val thirdText = bigTagShowTexts[2]
            binding.tvHitRate.text = firstText
            binding.tvHitRate.visibility = if (firstText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.tvPercent.text = secondText
            binding.tvPercent.visibility = if (secondText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.tvPercentSign.text = thirdText
            binding.tvPercentSign.visibility = if (thirdText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Centering both this container and the child's params keeps the label in the middle
        // whatever width the parent gives. The other overloads never reset this gravity, so it
        // stays centered after this overload has run once.
        gravity = Gravity.CENTER
        val lp2 = LinearLayoutCompat.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp2.gravity = Gravity.CENTER
        addView(binding.root, lp2)
    }

}
