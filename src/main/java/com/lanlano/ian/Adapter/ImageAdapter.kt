/*
 * Pages through drawable resource ids in a ViewPager2, one ImageView per page. Binding the last
 * page posts a runnable to the pager, so the list grows after the current bind finishes rather
 * than inside it.
 */
package com.lanlano.ian.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanlano.ian.R

class ImageAdapter(
    private val imageList: ArrayList<Int>,
    private val viewPager2: ViewPager2
) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_image,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        val imageView = holder.imageView

        val resId = imageList[position]
        // Each entry is a drawable resource id set straight on the view.
        imageView.setImageResource(resId)

        if (position == imageList.size - 1) {
            // Posting defers the data change, since RecyclerView rejects notify calls made while
            // it is computing a layout.
            viewPager2.post(runnable)
        }

    }

    // Appends the images again when the last page is reached so the pager keeps going
    private val runnable = Runnable {
        // Adding the list to itself appends a copy of its current entries, doubling it: 3 images
        // become 6, then 12 once page 6 is bound.
        imageList.addAll(imageList)
        notifyDataSetChanged()
    }

}
