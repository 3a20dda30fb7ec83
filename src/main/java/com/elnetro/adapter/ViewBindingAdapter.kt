package com.elnetro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * ViewBinding实现的Adapter抽象类
 */
abstract class ViewBindingAdapter<VB : ViewBinding> : RecyclerView.Adapter<BindingViewHolder<VB>>() {

    private fun inflateBinding(group: ViewGroup): VB? {
        val type = javaClass.genericSuperclass as? ParameterizedType ?: return null
        val clazz =
            type.actualTypeArguments.firstOrNull { (it as Class<*>).genericInterfaces[0] == ViewBinding::class.java } as? Class<VB>
                ?: return null
        val inflater = LayoutInflater.from(group.context)
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The null receiver works because inflate is static; false leaves attaching the view to
        // RecyclerView.
        return method.invoke(null, inflater, group, false) as VB
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BindingViewHolder<VB> {
        return inflateBinding(parent)?.let { BindingViewHolder(it) } ?: TODO("Not yet implemented")
    }
}
