package com.ixtano.cargo.backend;

/**
 * The data the backend replacement starts with, as plain JSON: areas (code, name, latitude,
 * longitude), car shapes and lengths, drivers with their routes and positions, owner accounts
 * with their companies, orders and demands, shops with products, the bank card BIN table, the
 * shop banner and a few settings. Picture names are files the replacement serves under files/.
 */
final class SeedData {

    private SeedData() {
    }

    static final String JSON = """
{
  "areas": [
    ["110000", "北京市", 39.90, 116.40], ["110100", "北京市", 39.90, 116.40],
    ["110101", "东城区", 39.93, 116.42], ["110105", "朝阳区", 39.92, 116.44], ["110108", "海淀区", 39.96, 116.30],
    ["120000", "天津市", 39.13, 117.20], ["120100", "天津市", 39.13, 117.20], ["120101", "和平区", 39.12, 117.20],
    ["130000", "河北省", 38.04, 114.51], ["130100", "石家庄市", 38.04, 114.51], ["130200", "唐山市", 39.63, 118.18],
    ["140000", "山西省", 37.87, 112.55], ["140100", "太原市", 37.87, 112.55], ["140105", "小店区", 37.74, 112.56],
    ["140200", "大同市", 40.08, 113.30], ["140400", "长治市", 36.20, 113.12], ["140600", "朔州市", 39.33, 112.43],
    ["150000", "内蒙古自治区", 40.82, 111.75], ["150100", "呼和浩特市", 40.84, 111.75], ["150200", "包头市", 40.66, 109.84],
    ["150600", "鄂尔多斯市", 39.61, 109.78],
    ["210000", "辽宁省", 41.80, 123.43], ["210100", "沈阳市", 41.80, 123.43], ["210200", "大连市", 38.91, 121.61],
    ["220000", "吉林省", 43.82, 125.32], ["230000", "黑龙江省", 45.80, 126.53],
    ["310000", "上海市", 31.23, 121.47], ["310100", "上海市", 31.23, 121.47], ["310115", "浦东新区", 31.22, 121.54],
    ["320000", "江苏省", 32.06, 118.80], ["320100", "南京市", 32.06, 118.80], ["320500", "苏州市", 31.30, 120.59],
    ["330000", "浙江省", 30.27, 120.15], ["330100", "杭州市", 30.27, 120.15], ["330200", "宁波市", 29.87, 121.55],
    ["340000", "安徽省", 31.82, 117.23], ["350000", "福建省", 26.08, 119.30], ["360000", "江西省", 28.68, 115.86],
    ["370000", "山东省", 36.65, 117.12], ["370100", "济南市", 36.65, 117.12], ["370200", "青岛市", 36.07, 120.38],
    ["410000", "河南省", 34.75, 113.62], ["410100", "郑州市", 34.75, 113.62],
    ["420000", "湖北省", 30.59, 114.31], ["420100", "武汉市", 30.59, 114.31],
    ["430000", "湖南省", 28.23, 112.94],
    ["440000", "广东省", 23.13, 113.26], ["440100", "广州市", 23.13, 113.26], ["440106", "天河区", 23.12, 113.36],
    ["440300", "深圳市", 22.54, 114.06],
    ["450000", "广西壮族自治区", 22.82, 108.37], ["460000", "海南省", 20.04, 110.20],
    ["500000", "重庆市", 29.56, 106.55], ["500100", "重庆市", 29.56, 106.55],
    ["510000", "四川省", 30.57, 104.07], ["510100", "成都市", 30.57, 104.07],
    ["520000", "贵州省", 26.65, 106.63], ["530000", "云南省", 25.04, 102.71], ["540000", "西藏自治区", 29.65, 91.13],
    ["610000", "陕西省", 34.34, 108.94], ["610100", "西安市", 34.34, 108.94], ["610800", "榆林市", 38.29, 109.73],
    ["620000", "甘肃省", 36.06, 103.83], ["630000", "青海省", 36.62, 101.78],
    ["640000", "宁夏回族自治区", 38.47, 106.28], ["640100", "银川市", 38.49, 106.23],
    ["650000", "新疆维吾尔自治区", 43.83, 87.62], ["710000", "台湾省", 25.03, 121.56],
    ["810000", "香港特别行政区", 22.32, 114.17], ["820000", "澳门特别行政区", 22.20, 113.55]
  ],

  "carShapes": ["平板", "高栏", "厢式", "集装箱", "自卸", "冷藏", "保温", "危险品", "爬梯", "飞翼"],
  "carLengths": ["4.2米", "5.2米", "6.8米", "7.6米", "9.6米", "13米", "13.7米", "17.5米"],

  "drivers": [
    {"id": "3001", "name": "王建国", "phone": "13700000001", "carNo": "晋A12345", "carShape": "高栏", "carLength": "9.6米",
     "tonnage": "18", "evaluation": 9, "relatedCount": 126, "latitude": 37.86, "longitude": 112.54,
     "newAddress": "山西省太原市小店区", "outYears": "8", "buyDate": "2016-05-01", "driverType": "个体司机",
     "routes": [["140100", "110100"], ["140600", "130200"]]},
    {"id": "3002", "name": "李志强", "phone": "13700000002", "carNo": "蒙K23456", "carShape": "自卸", "carLength": "13米",
     "tonnage": "32", "evaluation": 8, "relatedCount": 88, "latitude": 39.61, "longitude": 109.78,
     "newAddress": "内蒙古自治区鄂尔多斯市", "outYears": "6", "buyDate": "2018-03-12", "driverType": "个体司机",
     "routes": [["150600", "120100"], ["150600", "140200"]]},
    {"id": "3003", "name": "张海涛", "phone": "13700000003", "carNo": "京B34567", "carShape": "厢式", "carLength": "6.8米",
     "tonnage": "8", "evaluation": 10, "relatedCount": 205, "latitude": 39.92, "longitude": 116.44,
     "newAddress": "北京市朝阳区", "outYears": "12", "buyDate": "2015-09-20", "driverType": "个体司机",
     "routes": [["110100", "310100"]]},
    {"id": "3004", "name": "赵文斌", "phone": "13700000004", "carNo": "陕K45678", "carShape": "平板", "carLength": "17.5米",
     "tonnage": "40", "evaluation": 7, "relatedCount": 61, "latitude": 38.29, "longitude": 109.73,
     "newAddress": "陕西省榆林市", "outYears": "5", "buyDate": "2019-07-08", "driverType": "车队司机",
     "routes": [["610800", "410100"], ["610800", "140100"]]},
    {"id": "3005", "name": "刘德明", "phone": "13700000005", "carNo": "粤B56789", "carShape": "冷藏", "carLength": "7.6米",
     "tonnage": "12", "evaluation": 9, "relatedCount": 143, "latitude": 22.54, "longitude": 114.06,
     "newAddress": "广东省深圳市", "outYears": "10", "buyDate": "2017-01-15", "driverType": "个体司机",
     "routes": [["440300", "440100"]]},
    {"id": "3006", "name": "陈永利", "phone": "13700000006", "carNo": "冀B67890", "carShape": "高栏", "carLength": "13米",
     "tonnage": "30", "evaluation": 6, "relatedCount": 37, "latitude": 39.63, "longitude": 118.18,
     "newAddress": "河北省唐山市", "outYears": "3", "buyDate": "2021-04-30", "driverType": "个体司机",
     "routes": [["130200", "140200"]]}
  ],

  "newAccount": {"balance": 10000.0, "margin": 0.0, "points": 100.0,
                 "boundDrivers": ["3001", "3002"], "driverRequests": ["3003"], "followedDrivers": ["3004"]},

  "owners": [
    {"phone": "13800000000", "password": "123456", "area": "140105",
     "company": {"contactName": "周明", "idCard": "140105198001011234", "name": "晋通物流有限公司",
                 "contactPhone": "13800000000", "licenseNo": "91140100MA0K123456", "address": "山西省太原市小店区"},
     "orders": [
       {"startArea": "140105", "endArea": "110105", "goodsType": "机械设备", "goodsName": "发电机组", "weight": 12.0, "volume": 20.0,
        "price": 3200.0, "carShape": "高栏", "carLength": "9.6米", "loadMethod": "一装一卸", "paymentMethod": "现付",
        "contactName": "周明", "contactPhone": "13800000000", "startAddress": "小店区长治路88号",
        "receiveName": "孙立", "receivePhone": "13600000001", "endAddress": "朝阳区建国路99号"}
     ],
     "demands": [
       {"startArea": "140600", "endArea": "130200", "goodsType": "面煤", "goodsName": "动力煤", "sumWeight": 600.0, "price": 85.0,
        "carShape": "自卸", "loadMethod": "正常装卸", "contactName": "周明", "contactPhone": "13800000000",
        "startAddress": "朔州市平鲁区井坪镇", "startTag": "平鲁煤矿", "receiveName": "吴刚", "receivePhone": "13600000002",
        "endAddress": "唐山市丰润区", "endTag": "丰润电厂",
        "waybills": [{"driverId": "3002", "weight": 32.0}]}
     ]},
    {"phone": "13900000001", "password": "123456", "area": "150600",
     "company": {"contactName": "马骏", "idCard": "150602198505052345", "name": "鑫源煤业有限公司",
                 "contactPhone": "13900000001", "licenseNo": "91150600MA0N654321", "address": "内蒙古自治区鄂尔多斯市东胜区"},
     "orders": [
       {"startArea": "150600", "endArea": "120101", "goodsType": "煤炭", "goodsName": "块煤", "weight": 32.0, "volume": 0.0,
        "price": 4800.0, "carShape": "自卸", "carLength": "13米", "loadMethod": "一装一卸", "paymentMethod": "到付",
        "contactName": "马骏", "contactPhone": "13900000001", "startAddress": "东胜区铜川镇",
        "receiveName": "钱进", "receivePhone": "13600000003", "endAddress": "天津港南疆码头"},
       {"startArea": "150200", "endArea": "140100", "goodsType": "钢材", "goodsName": "螺纹钢", "weight": 28.0, "volume": 0.0,
        "price": 0.0, "carShape": "平板", "carLength": "13米", "loadMethod": "一装一卸", "paymentMethod": "现付",
        "contactName": "马骏", "contactPhone": "13900000001", "startAddress": "包头市昆都仑区钢铁大街",
        "receiveName": "郑涛", "receivePhone": "13600000004", "endAddress": "太原市小店区"},
       {"startArea": "110108", "endArea": "310115", "goodsType": "日用百货", "goodsName": "家电", "weight": 6.5, "volume": 30.0,
        "price": 5600.0, "carShape": "厢式", "carLength": "7.6米", "loadMethod": "一装两卸", "paymentMethod": "现付",
        "contactName": "马骏", "contactPhone": "13900000001", "startAddress": "海淀区上地十街",
        "receiveName": "冯云", "receivePhone": "13600000005", "endAddress": "浦东新区张江路"}
     ],
     "demands": [
       {"startArea": "150600", "endArea": "140200", "goodsType": "块煤", "goodsName": "无烟煤", "sumWeight": 1000.0, "price": 120.0,
        "carShape": "自卸", "loadMethod": "正常装卸", "contactName": "马骏", "contactPhone": "13900000001",
        "startAddress": "伊金霍洛旗", "startTag": "乌兰木伦矿", "receiveName": "褚红", "receivePhone": "13600000006",
        "endAddress": "大同市云冈区", "endTag": "云冈热电厂", "waybills": []},
       {"startArea": "610800", "endArea": "410100", "goodsType": "面煤", "goodsName": "动力煤", "sumWeight": 800.0, "price": 150.0,
        "carShape": "自卸", "loadMethod": "正常装卸", "contactName": "马骏", "contactPhone": "13900000001",
        "startAddress": "榆阳区金鸡滩镇", "startTag": "金鸡滩矿", "receiveName": "卫东", "receivePhone": "13600000007",
        "endAddress": "郑州市中牟县", "endTag": "中牟电厂", "waybills": []}
     ]}
  ],

  "demandTerms": {"settlementStandard": "按实际收货重量结算", "fixFeeRemark": "每车信息费50元",
                  "amountOdd": "运费抹零到元", "loseWeight": "亏吨千分之三以内不扣款"},

  "shops": [
    {"id": "5001", "type": "3", "shopName": "中石化太原加油站", "phone": "0351-6000001", "address": "太原市小店区长治路1号",
     "latitude": 37.80, "longitude": 112.56, "memberId": "m5001", "token": "qr-5001",
     "products": [{"productName": "中石化加油卡100元", "points": 1000, "price": 100}, {"productName": "汽车玻璃水", "points": 150, "price": 15}]},
    {"id": "5002", "type": "4", "shopName": "卡友汽配城", "phone": "0351-6000002", "address": "太原市晋源区汽配路8号",
     "latitude": 37.72, "longitude": 112.48, "memberId": "m5002", "token": "qr-5002",
     "products": [{"productName": "货车篷布", "points": 800, "price": 80}, {"productName": "捆绑带", "points": 200, "price": 20}]},
    {"id": "5003", "type": "5", "shopName": "司机之家休息站", "phone": "0351-6000003", "address": "太原市迎泽区高速服务区",
     "latitude": 37.85, "longitude": 112.60, "memberId": "m5003", "token": "qr-5003",
     "products": [{"productName": "淋浴一次", "points": 100, "price": 10}, {"productName": "住宿一晚", "points": 600, "price": 60}]},
    {"id": "5004", "type": "0", "shopName": "老王面馆", "phone": "0351-6000004", "address": "太原市小店区物流园A区",
     "latitude": 37.76, "longitude": 112.57, "memberId": "m5004", "token": "qr-5004",
     "products": [{"productName": "刀削面", "points": 120, "price": 12}]},
    {"id": "5005", "type": "1", "shopName": "平安货车修理厂", "phone": "0351-6000005", "address": "太原市晋源区修理街3号",
     "latitude": 37.70, "longitude": 112.47, "memberId": "m5005", "token": "qr-5005",
     "products": [{"productName": "轮胎补胎", "points": 300, "price": 30}, {"productName": "机油更换", "points": 2500, "price": 250}]},
    {"id": "5006", "type": "2", "shopName": "通达ETC服务点", "phone": "0351-6000006", "address": "太原市小店区收费站旁",
     "latitude": 37.78, "longitude": 112.55, "memberId": "m5006", "token": "qr-5006",
     "products": [{"productName": "ETC设备安装", "points": 0, "price": 0}]}
  ],

  "banks": [
    {"bin": "622202", "bank": "中国工商银行", "logo": "bank-icbc.png", "tel": "95588", "type": "借记卡"},
    {"bin": "622848", "bank": "中国农业银行", "logo": "bank-abc.png", "tel": "95599", "type": "借记卡"},
    {"bin": "621700", "bank": "中国建设银行", "logo": "bank-ccb.png", "tel": "95533", "type": "借记卡"},
    {"bin": "621661", "bank": "中国银行", "logo": "bank-boc.png", "tel": "95566", "type": "借记卡"},
    {"bin": "622588", "bank": "招商银行", "logo": "bank-cmb.png", "tel": "95555", "type": "借记卡"},
    {"bin": "622260", "bank": "交通银行", "logo": "bank-bocom.png", "tel": "95559", "type": "借记卡"}
  ],

  "banner": [
    {"title": "积分兑好礼", "imgUrl": "banner-1.png", "body": "pages/banner-1.html"},
    {"title": "油卡优惠", "imgUrl": "banner-2.png", "body": "pages/banner-2.html"},
    {"title": "ETC办理", "imgUrl": "banner-3.png", "body": "pages/banner-3.html"}
  ],

  "pointsPerYuan": "10",
  "signPoints": 5.0,
  "transferAccountName": "货运通平台资金监管账户"
}
""";
}
