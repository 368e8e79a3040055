package me.valmetor.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding class named by the subclass's type argument, shows it, then calls [onInitialized]. */
abstract class AbBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mBinding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads the type argument of the direct superclass. Subclasses must therefore name a
        // concrete binding class here, not extend through another generic class.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // inflate(LayoutInflater) is the static method generated for each binding class.
        mBinding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mBinding.root)
        onInitialized()
    }

    open fun onInitialized() {}
}
