/*
 * Builds the knowledge tab from string resources: three single-text cards filled through bind, two
 * four-line cards filled from string arrays, then a feed ad loaded into homeContainer. Nothing is
 * fetched, so the content changes only with the resources.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.KnowledgeItem
import com.lantavio.dssjhutoubao.csj.ZYMAllAdsUtils
import com.lantavio.dssjhutoubao.databinding.FragmentScreenKnowledgeBinding
import com.lantavio.dssjhutoubao.databinding.ItemKnowledgeCardBinding

/**
 * The knowledge tab: cards on what casting needs, the formats, the steps, common questions and
 * notes, with a feed ad slot.
 */
class ScreenKnowledgeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScreenKnowledgeBinding.inflate(inflater, container, false)
        // Pairs each card binding with its content; the numbers given to KnowledgeItem are never
        // read here, since bind uses only title and content.
        val cards = listOf(
            binding.cardConditions to KnowledgeItem(1, getString(R.string.knowledge_conditions_title), getString(R.string.knowledge_conditions)),
            binding.cardFormats to KnowledgeItem(2, getString(R.string.knowledge_formats_title), getString(R.string.knowledge_formats)),
            binding.cardNotes to KnowledgeItem(3, getString(R.string.knowledge_notes_title), getString(R.string.knowledge_notes))
        )
        for ((card, item) in cards) bind(card, item)
        val intro = resources.getStringArray(R.array.knowledge_intro)
        binding.cardIntro.run {
            tvTitle.setText(R.string.knowledge_intro_title)
            // Reads intro[0] to intro[3], so the knowledge_intro array needs at least four entries
            // or this throws ArrayIndexOutOfBoundsException; any extra entries are ignored.
            listOf(tvContent1, tvContent2, tvContent3, tvContent4).forEachIndexed { i, tv -> tv.text = intro[i] }
        }
        val faq = resources.getStringArray(R.array.knowledge_faq)
        binding.cardIntro2.run {
            tvTitle.setText(R.string.knowledge_faq_title)
            // Same rule for knowledge_faq: at least four entries, and only the first four are
            // shown.
            listOf(tvContent1, tvContent2, tvContent3, tvContent4).forEachIndexed { i, tv -> tv.text = faq[i] }
        }
        // loadSimpleAd1 ignores the tag and loads feed slot 1 into the container.
        ZYMAllAdsUtils.loadSimpleAd1(requireActivity(), "ScreenKnowledgeFragment", binding.homeContainer)
        return binding.root
    }

    private fun bind(card: ItemKnowledgeCardBinding, item: KnowledgeItem) {
        card.tvTitle.text = item.title
        card.tvContent.text = item.content
    }
}
