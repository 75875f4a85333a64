package com.galsavia.desktop.module.contacts.viewModel

import android.app.Application

import com.galsavia.desktop.module.home.viewModel.HomePageViewModel

class AddViewModel(
    app: Application
) :  HomePageViewModel(app){
}
